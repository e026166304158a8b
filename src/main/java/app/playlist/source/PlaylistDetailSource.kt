package app.playlist.source

import g.a.u.b.c_2

interface PlaylistDetailSource {
    /**
     * Takes a playlist id and returns the syncer's result unchanged.
     */
    fun observePlaylistDetail(playlistId: String): c_2
}
