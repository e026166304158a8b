/*
 * Implements SearchResultSource as a one-shot search over six fixed targets (artists, albums,
 * playlists, tracks, users and tags) that always starts at offset 0 with the caller's limit.
 */
package app.search.usecase

import app.search.SearchRepository
import fm.awa.data.search.dto.SearchResult
import fm.awa.data.search.dto.SearchTarget
import fm.awa.data.search.dto.SearchTargets
import io.reactivex.rxjava3.core.Single

internal class SearchResultRepository(
    private val searchResultQuery: SearchRepository
) : SearchResultSource {

    override fun search(query: String, limit: Int): Single<SearchResult> {
        // There is no paging here, so repeating a query always returns the same first page.
        return searchResultQuery.search(
            query,
            limit,
            SearchTargets(
                SearchTarget.ARTISTS,
                SearchTarget.ALBUMS,
                SearchTarget.PLAYLISTS,
                SearchTarget.TRACKS,
                SearchTarget.USERS,
                SearchTarget.TAGS
            ),
            0
        )
    }

}
