package app.local.query

import app.local.artistmedia.LocalPlaylistQuery
import g.a.u.b.y

class LocalPlaylistExists(private val localPlaylistQuery: LocalPlaylistQuery) : PlaylistExists {

    /**
     * A count of 0 maps to false, and one playlist is enough for true.
     */
    override operator fun invoke(): y<Boolean> =
        localPlaylistQuery
            .count()
            .map { it > 0 }

}
