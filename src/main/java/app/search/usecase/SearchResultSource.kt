package app.search.usecase

import fm.awa.data.search.dto.SearchResult
import g.a.u.b.Single

interface SearchResultSource {
    /**
     * No offset parameter; paging through results goes through PagedSearchSource instead.
     */
    fun search(query: String, limit: Int): Single<SearchResult>
}
