/*
 * Runs a keyword search through the search API, passing the targets in parameter form, and
 * converts the response into a SearchResult.
 */
package app.search

import search.api.SearchApi
import app.search.converter.SearchResultConverter
import fm.awa.data.search.dto.SearchResult
import fm.awa.data.search.dto.SearchTargets
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class SearchRepositoryImpl(
    val searchApi: SearchApi,
    val searchResultConverter: SearchResultConverter)
    : SearchRepository {

    /**
     * No defaults are declared here because Kotlin overrides inherit the interface's defaults, so
     * albumId and artistId are null and isHumming is false when omitted.
     */
    override fun search(
        query: String,
        size: Int,
        searchTargets: SearchTargets,
        offset: Int,
        albumId: String?,
        artistId: String?,
        isHumming: Boolean
    ): Single<SearchResult> {
        return searchApi.getSearch(query, size, searchTargets.asParam(), offset, albumId, artistId, isHumming).map<SearchResult>({
            searchResultConverter.convert(it)
        }).subscribeOn(Schedulers.io())
    }

}
