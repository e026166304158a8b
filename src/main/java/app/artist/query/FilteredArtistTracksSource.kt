/*
 * Contract for a one-shot search of an artist's tracks matching query text, given a limit.
 */
package app.artist.query

import fm.awa.data.artist.dto.FilteredArtistTracks
import io.reactivex.rxjava3.core.Single

interface FilteredArtistTracksSource {
    fun getFilteredArtistTracks(
        artistId: String,
        query: String,
        limit: Int,
    ): Single<FilteredArtistTracks>
}
