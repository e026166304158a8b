package app.sortsetting.repository.downloaded

import app.sortfilter.setting.DownloadedArtistAlbumAndTracksSortSetting
import g.a.u.b.j_2

/**
 * Reads, writes and observes one DownloadedArtistAlbumAndTracksSortSetting value through a single
 * store.
 */
interface ArtistSortSettingStore {
    fun observeSortSetting(): j_2<DownloadedArtistAlbumAndTracksSortSetting>

    fun setSortSetting(sortSetting: DownloadedArtistAlbumAndTracksSortSetting)

    fun get(): DownloadedArtistAlbumAndTracksSortSetting
}
