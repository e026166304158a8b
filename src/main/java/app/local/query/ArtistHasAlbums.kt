package app.local.query

import g.a.u.b.y

interface ArtistHasAlbums {
    /**
     * Emits true when at least one album is stored for this artist.
     */
    fun hasAlbums(artistMediaId: String): y<Boolean>
}
