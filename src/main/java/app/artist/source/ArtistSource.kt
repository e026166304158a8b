package app.artist.source

import g.a.u.b.c_2

/**
 * Syncs one artist by id; unlike its siblings, it takes no page size.
 */
interface ArtistSource {
    fun getArtist(artistId: String): c_2
}
