package app.artist.source

import g.a.u.b.c_2

/**
 * Loads related artists for the given artist id.
 */
interface RelatedArtistSource {
    fun getRelatedArtist(artistId: String): c_2
}
