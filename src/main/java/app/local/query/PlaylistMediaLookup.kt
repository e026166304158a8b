package app.local.query

import app.local.library.model.LocalPlaylist
import g.a.u.b.o_2

interface PlaylistMediaLookup {

    /**
     * Looks up a single local playlist by its media id.
     */
    fun getById(playlistMediaId: String): o_2<LocalPlaylist>

}
