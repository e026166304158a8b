package app.sort.factory

import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import g.a.u.b.c_2

interface DownloadedAlbumSortFactory {
    /**
     * Builds the c_2 for a downloaded album sort condition.
     */
    fun createDownloadedAlbumSort(condition: DownloadedSortSetting.ForAlbum): c_2
}
