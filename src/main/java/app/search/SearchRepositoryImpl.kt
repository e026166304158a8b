package app.search

import search.api.SearchApi
import app.search.converter.SearchResultConverter
import fm.awa.data.search.dto.SearchResult
import fm.awa.data.search.dto.SearchTargets
import g.a.u.b.y
import g.a.u.l.a

class SearchRepositoryImpl(
    val searchApi: SearchApi,
    val searchResultConverter: SearchResultConverter)
    : SearchRepository {

    override fun search(
        query: String,
        size: Int,
        searchTargets: SearchTargets,
        offset: Int,
        albumId: String?,
        artistId: String?,
        isHumming: Boolean
    ): y<SearchResult> {
        // Omitted albumId, artistId and isHumming get the interface defaults (null, null, false),
        // since an override cannot declare its own.
        return searchApi.getSearch(query, size, searchTargets.asParam(), offset, albumId, artistId, isHumming).x<SearchResult>({
            searchResultConverter.convert(it)
        }).H(a.c())
    }

}
