/*
 * Contract for paged search: leave previousResult null for the first page or pass the last page,
 * and the Maybe may complete empty.
 */
package app.search.usecase

import fm.awa.data.search.dto.SearchResult
import fm.awa.data.search.dto.SearchTargets
import io.reactivex.rxjava3.core.Maybe

interface PagedSearchSource {
    operator fun invoke(
        query: String,
        searchTargets: SearchTargets,
        previousResult: SearchResult? = null
    ): Maybe<SearchResult>
}
