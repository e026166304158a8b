package app.sort.factory

import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import g.a.u.b.c_2

interface DownloadedTrackSortFactory {
    /**
     * Builds the c_2 for a downloaded track sort condition.
     */
    fun createDownloadedTrackSort(condition: DownloadedSortSetting.ForTrack): c_2
}
