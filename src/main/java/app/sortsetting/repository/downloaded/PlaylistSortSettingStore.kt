package app.sortsetting.repository.downloaded

import app.sortfilter.setting.DownloadedArtistSortSetting
import g.a.u.b.j_2

/**
 * Reads, writes and observes one DownloadedArtistSortSetting value through this store.
 */
interface PlaylistSortSettingStore {
    fun observeSortSetting(): j_2<DownloadedArtistSortSetting>

    fun setSortSetting(sortSetting: DownloadedArtistSortSetting)

    fun get(): DownloadedArtistSortSetting
}
