package app.search.usecase

import fm.awa.data.search.dto.SearchTag
import g.a.u.b.Single

interface SearchTagSource {
    /**
     * Emits a list of tags for the query, possibly empty.
     */
    fun get(query: String): Single<List<SearchTag>>
}
