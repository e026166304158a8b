/*
 * Implements PagedSearchSource by turning the previous page into an offset and issuing one search
 * of fixed page size at that offset for the given targets and query.
 */
package app.search.usecase

import app.search.SearchRepository
import fm.awa.data.search.dto.SearchResult
import fm.awa.data.search.dto.SearchTargets
import io.reactivex.rxjava3.core.Maybe

internal class SearchResultPager(
    private val searchResultQuery: SearchRepository
) : PagedSearchSource {

    override fun invoke(
        query: String,
        searchTargets: SearchTargets,
        previousResult: SearchResult?
    ): Maybe<SearchResult> {
        // Defer means the offset is chosen and the search is started only on subscription, not
        // when invoke is called.
        return Maybe.defer {
            // Continue after the results already loaded; empty when nothing more is left.
            when {
                previousResult == null -> 0
                // Example: if getSizeBy gives 40 for these targets, the next request starts at
                // offset 40 and asks for 20 more.
                previousResult.hasMoreBy(searchTargets) -> previousResult.getSizeBy(searchTargets)
                else -> return@defer Maybe.empty<SearchResult>()
            }.let { offset ->
                searchResultQuery.search(query, PAGING_SIZE, searchTargets, offset).toMaybe()
            }
        }
    }

    private companion object {
        private const val PAGING_SIZE = 20
    }

}
