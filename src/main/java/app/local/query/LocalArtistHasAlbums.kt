/*
 * Implements ArtistHasAlbums by counting one artist's albums through LocalArtistAlbumQuery; true
 * when the count exceeds zero, false at zero.
 */
package app.local.query

import app.local.artistmedia.LocalArtistAlbumQuery
import io.reactivex.rxjava3.core.Single

class LocalArtistHasAlbums(private val localArtistAlbumQuery: LocalArtistAlbumQuery) : ArtistHasAlbums {

    override fun hasAlbums(artistMediaId: String): Single<Boolean> =
        localArtistAlbumQuery
            .countByArtistMediaId(artistMediaId)
            .map { it > 0 }

}
