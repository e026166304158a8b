/*
 * Implements SearchTagSource by searching only the TAGS target, up to 20 results from offset 0,
 * and mapping the SearchResult to its tag list.
 */
package app.search.usecase

import app.search.SearchRepository
import fm.awa.data.search.dto.SearchTag
import fm.awa.data.search.dto.SearchTarget
import fm.awa.data.search.dto.SearchTargets
import io.reactivex.rxjava3.core.Single

internal class SearchTagRepository(
    private val searchResultQuery: SearchRepository
) : SearchTagSource {

    override fun get(query: String): Single<List<SearchTag>> {
        return Single.defer {
            // Blank input, such as only whitespace, emits an empty list without calling
            // SearchRepository at all.
            if (query.isBlank()) return@defer Single.just<List<SearchTag>>(emptyList())
            searchResultQuery
                .search(query, SIZE, SearchTargets(SearchTarget.TAGS), 0)
                .map { it.tags }
        }
    }

    private companion object {
        private const val SIZE = 20
    }

}
