package app.sort.factory

import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import g.a.u.b.c_2

interface DownloadedArtistSortFactory {
    /**
     * Builds the c_2 for a downloaded artist sort condition.
     */
    fun createDownloadedArtistSort(condition: DownloadedSortSetting.ForArtist): c_2
}
