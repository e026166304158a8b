/*
 * Searches an artist's tracks through the remote search API and skips the network when the query
 * is blank. searchTracks picks the path lazily at subscription. searchTracksRemote requests track
 * results scoped to the artist, converts the response, and keeps the tracks together with the
 * converted track hit count.
 */
package app.artist

import app.search.converter.SearchResultConverter
import search.api.SearchApi
import fm.awa.data.artist.dto.FilteredArtistTracks
import fm.awa.data.search.dto.SearchTarget
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class ArtistTrackSearchImpl(
    private val searchApi: SearchApi,
    private val searchResultConverter: SearchResultConverter
) : ArtistTrackSearch {

    override fun searchTracks(
        artistId: String,
        query: String,
        size: Int,
        offsetIntoRemote: Int
    ): Single<FilteredArtistTracks> {
        // Deferring makes the blank check run on each subscription, so a blank query yields no
        // tracks and a hit count of zero without calling the API.
        return Single.defer {
            if (query.isNotBlank()) {
                searchTracksRemote(artistId, query, size, offsetIntoRemote)
            } else {
                Single.just(FilteredArtistTracks(query, emptyList(), 0))
            }
        }
    }

    private fun searchTracksRemote(
        artistId: String,
        query: String,
        size: Int,
        offsetIntoRemote: Int
    ): Single<FilteredArtistTracks> {
        return searchApi
            .getSearch(query, size, SearchTarget.TRACKS.id, offsetIntoRemote, null, artistId, false)
            .subscribeOn(Schedulers.io())
            .map { searchResultConverter.convert(it) }
            .map { FilteredArtistTracks(query, it.tracks, it.searchHits.tracks) }
    }
}
