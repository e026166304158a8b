package app.artist.query

import fm.awa.data.artist.dto.FilteredArtistTracks
import g.a.u.b.y

/**
 * Searches one artist's tracks by query text and returns one page.
 */
interface FilteredArtistTracksSource {
    fun getFilteredArtistTracks(
        artistId: String,
        query: String,
        limit: Int,
    ): y<FilteredArtistTracks>
}
