package app.playlist.tags

import g.a.u.b.c_2

interface PlaylistTagSource {
    /**
     * Sync entry point for the tags of one playlist, given by playlistId.
     */
    operator fun invoke(playlistId: String): c_2
}
