/*
 * Implements ArtistMediaExists by counting artist media info through LocalArtistMediaQuery; any
 * count above zero yields true.
 */
package app.local.query

import app.local.artistmedia.LocalArtistMediaQuery
import io.reactivex.rxjava3.core.Single

class LocalArtistMediaExists(private val localArtistMediaInfoQuery: LocalArtistMediaQuery) : ArtistMediaExists {

    override operator fun invoke(): Single<Boolean> =
        localArtistMediaInfoQuery
            .countArtistMediaInfo()
            .map { it > 0 }

}
