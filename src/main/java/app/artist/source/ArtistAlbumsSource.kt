package app.artist.source

import g.a.u.b.c_2

/**
 * Loads an artist's albums; ArtistAlbumsCommandSource saves only the first page.
 */
interface ArtistAlbumsSource {
    fun getArtistAlbums(artistId: String): c_2
}
