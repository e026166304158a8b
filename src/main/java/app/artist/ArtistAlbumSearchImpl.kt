/*
 * Searches an artist's albums through the remote search API and skips the network when the query
 * is blank. searchAlbums picks the path lazily at subscription. searchAlbumsRemote requests album
 * results scoped to the artist, converts the response, and wraps the albums with the original
 * query.
 */
package app.artist

import app.search.converter.SearchResultConverter
import search.api.SearchApi
import fm.awa.data.artist.dto.FilteredArtistAlbums
import fm.awa.data.search.dto.SearchTarget
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class ArtistAlbumSearchImpl(
    private val searchApi: SearchApi,
    private val searchResultConverter: SearchResultConverter
) : ArtistAlbumSearch {

    override fun searchAlbums(
        artistId: String,
        query: String,
        size: Int,
        offsetIntoRemote: Int
    ): Single<FilteredArtistAlbums> {
        // Deferring makes the blank check run on each subscription, so a blank query such as "  "
        // yields an empty album list without calling the API.
        return Single.defer {
            if (query.isNotBlank()) {
                searchAlbumsRemote(artistId, query, size, offsetIntoRemote)
            } else {
                Single.just(FilteredArtistAlbums(query, emptyList()))
            }
        }
    }

    private fun searchAlbumsRemote(
        artistId: String,
        query: String,
        size: Int,
        offsetIntoRemote: Int
    ): Single<FilteredArtistAlbums> {
        return searchApi
            .getSearch(query, size, SearchTarget.ALBUMS.id, offsetIntoRemote, null, artistId, false)
            .subscribeOn(Schedulers.io())
            .map { searchResultConverter.convert(it) }
            .map { FilteredArtistAlbums(query = query, albums = it.albums) }
    }
}
