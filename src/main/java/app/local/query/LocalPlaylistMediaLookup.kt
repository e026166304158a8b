package app.local.query

import app.local.artistmedia.LocalPlaylistQuery
import app.local.library.model.LocalPlaylist
import g.a.u.b.o_2

class LocalPlaylistMediaLookup(private val localPlaylistQuery: LocalPlaylistQuery) : PlaylistMediaLookup {

    /**
     * Passes the media id straight to the playlist query and returns its result unchanged.
     */
    override fun getById(playlistMediaId: String): o_2<LocalPlaylist> =
        localPlaylistQuery
            .getPlaylistByMediaId(playlistMediaId)

}
