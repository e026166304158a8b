package app.editplaylist

import g.a.u.b.c_2

interface PlaylistVisibilitySetter {
    /**
     * Makes the playlist with this id public or private.
     */
    fun setPlaylistPublic(playlistId: String, isPublic: Boolean): c_2
}
