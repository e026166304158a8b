package app.local.query

import app.music.data.local.LocalAlbumMediaQuery
import g.a.u.b.y

class LocalAlbumExists(private val localAlbumQuery: LocalAlbumMediaQuery) : AlbumExists {

    /**
     * Uses the same query as album lookup and search, and a count of 0 gives false.
     */
    override operator fun invoke(): y<Boolean> =
        localAlbumQuery
            .count()
            .map { it > 0 }

}
