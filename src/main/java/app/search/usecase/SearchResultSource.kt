/*
 * Contract for a single search by query text and limit, emitting one SearchResult.
 */
package app.search.usecase

import fm.awa.data.search.dto.SearchResult
import io.reactivex.rxjava3.core.Single

interface SearchResultSource {
    fun search(query: String, limit: Int): Single<SearchResult>
}
