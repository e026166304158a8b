package app.artist.query

import fm.awa.data.artist.dto.FilteredArtistAlbums
import g.a.u.b.y

/**
 * Searches one artist's albums by query text and returns one page.
 */
interface FilteredArtistAlbumsSource {
    fun getFilteredArtistAlbums(
        artistId: String,
        query: String,
        limit: Int,
    ): y<FilteredArtistAlbums>
}
