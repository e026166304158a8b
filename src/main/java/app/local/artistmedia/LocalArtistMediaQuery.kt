/*
 * Declares reads of the cached per-artist summaries: a list narrowed by optional filter text and
 * sorted by a condition, and a total count.
 */
package app.local.artistmedia

import app.local.library.model.LocalArtistMediaInfo
import fm.awa.data.sort_filter.dto.local.LocalArtistSortCondition
import io.reactivex.rxjava3.core.Single

interface LocalArtistMediaQuery {
    fun listArtistMediaInfo(
        filterText: String?,
        sortCondition: LocalArtistSortCondition,
    ): Single<List<LocalArtistMediaInfo>>

    fun countArtistMediaInfo(): Single<Int>
}
