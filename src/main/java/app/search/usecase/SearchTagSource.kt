/*
 * Contract for fetching the tags that match a query, emitted once as a list.
 */
package app.search.usecase

import fm.awa.data.search.dto.SearchTag
import io.reactivex.rxjava3.core.Single

interface SearchTagSource {
    fun get(query: String): Single<List<SearchTag>>
}
