package app.sort.setting

import fm.awa.data.sort_filter.dto.local.LocalSortSetting.ForArtist
import g.a.u.b.j_2

/**
 * Exposes the stored local artist setting as ForArtist values.
 */
interface LocalArtistSortObserver {
    fun observeSortSetting(): j_2<ForArtist>
}
