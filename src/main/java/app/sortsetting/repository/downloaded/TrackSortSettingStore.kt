package app.sortsetting.repository.downloaded

import app.sortfilter.setting.DownloadedPlaylistSortSetting
import g.a.u.b.j_2

/**
 * Reads, writes and observes one DownloadedPlaylistSortSetting value through this store.
 */
interface TrackSortSettingStore {
    fun observeSortSetting(): j_2<DownloadedPlaylistSortSetting>

    fun setSortSetting(sortSetting: DownloadedPlaylistSortSetting)

    fun get(): DownloadedPlaylistSortSetting
}
