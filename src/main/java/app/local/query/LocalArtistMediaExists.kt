package app.local.query

import app.local.artistmedia.LocalArtistMediaQuery
import g.a.u.b.y

class LocalArtistMediaExists(private val localArtistMediaInfoQuery: LocalArtistMediaQuery) : ArtistMediaExists {

    /**
     * An empty store counts 0 and gives false, and one artist is enough for true.
     */
    override operator fun invoke(): y<Boolean> =
        localArtistMediaInfoQuery
            .count()
            .map { it > 0 }

}
