/*
 * Implements AlbumExists by counting albums through LocalAlbumQuery2; a count above zero gives
 * true, zero gives false.
 */
package app.local.query

import app.local.artistmedia.LocalAlbumQuery2
import io.reactivex.rxjava3.core.Single

class LocalAlbumExists(private val localAlbumQuery: LocalAlbumQuery2) : AlbumExists {

    override operator fun invoke(): Single<Boolean> =
        localAlbumQuery
            .count()
            .map { it > 0 }

}
