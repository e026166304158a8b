package app.playlist.source

import g.a.u.b.c_2

interface MyPlaylistSource {
    /**
     * secondaryId defaults to null, so callers may pass only the playlist id.
     */
    fun observeMyPlaylist(
        playlistId: String,
        secondaryId: String? = null
    ): c_2
}
