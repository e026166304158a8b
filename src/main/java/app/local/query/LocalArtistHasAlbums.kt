package app.local.query

import app.local.artistmedia.LocalArtistAlbumQuery
import g.a.u.b.y

class LocalArtistHasAlbums(private val localArtistAlbumQuery: LocalArtistAlbumQuery) : ArtistHasAlbums {

    /**
     * A count of 0 maps to false, and any positive count maps to true.
     */
    override fun hasAlbums(artistMediaId: String): y<Boolean> =
        localArtistAlbumQuery
            .countById(artistMediaId)
            .map { it > 0 }

}
