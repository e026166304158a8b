package app.sort.factory

import fm.awa.data.sort_filter.dto.local.LocalSortSetting
import g.a.u.b.c_2

interface LocalArtistSortFactory {
    /**
     * Builds the c_2 for a local artist sort condition.
     */
    fun createLocalArtistSort(condition: LocalSortSetting.ForArtist): c_2
}
