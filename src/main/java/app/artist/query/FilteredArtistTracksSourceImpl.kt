/*
 * Runs a one-shot track search for an artist through the track search component, always asking for
 * a fixed page size of 20.
 */
package app.artist.query

import app.artist.ArtistTrackSearch
import fm.awa.data.artist.dto.FilteredArtistTracks
import io.reactivex.rxjava3.core.Single

class FilteredArtistTracksSourceImpl(
    private val filteredArtistTracksQuery: ArtistTrackSearch,
) : FilteredArtistTracksSource {

    companion object {
        const val pageSize = 20
    }

    override fun getFilteredArtistTracks(
        artistId: String,
        query: String,
        limit: Int,
    ): Single<FilteredArtistTracks> {
        // Example: limit 40 goes out as offsetIntoRemote = 40 with size = 20.
        return filteredArtistTracksQuery.searchTracks(
            artistId = artistId,
            query = query,
            size = pageSize,
            offsetIntoRemote = limit
        )
    }
}
