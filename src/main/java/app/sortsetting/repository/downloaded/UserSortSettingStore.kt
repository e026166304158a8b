package app.sortsetting.repository.downloaded

import app.sortfilter.setting.DownloadedTrackSortSetting
import g.a.u.b.j_2

/**
 * Reads, writes and observes one DownloadedTrackSortSetting value through this store.
 */
interface UserSortSettingStore {
    fun observeSortSetting(): j_2<DownloadedTrackSortSetting>

    fun setSortSetting(sortSetting: DownloadedTrackSortSetting)

    fun get(): DownloadedTrackSortSetting
}
