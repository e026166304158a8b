package app.sortsetting.repository.downloaded

import app.sortfilter.setting.DownloadedAlbumSortSetting
import g.a.u.b.j_2

/**
 * Reads, writes and observes one DownloadedAlbumSortSetting value for downloaded albums.
 */
interface AlbumSortSettingStore {
    fun observeSortSetting(): j_2<DownloadedAlbumSortSetting>

    fun setSortSetting(sortSetting: DownloadedAlbumSortSetting)

    fun get(): DownloadedAlbumSortSetting
}
