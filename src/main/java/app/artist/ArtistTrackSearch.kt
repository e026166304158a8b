/*
 * Contract for searching one artist's tracks by a text query and returning a single filtered
 * result page asynchronously.
 */
package app.artist

import fm.awa.data.artist.dto.FilteredArtistTracks
import io.reactivex.rxjava3.core.Single

interface ArtistTrackSearch {
    fun searchTracks(
        artistId: String,
        query: String,
        size: Int,
        offsetIntoRemote: Int
    ): Single<FilteredArtistTracks>
}
