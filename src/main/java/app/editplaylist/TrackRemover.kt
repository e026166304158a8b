package app.editplaylist

import g.a.u.b.c_2

interface TrackRemover {
    /**
     * Removes the track from the playlist with this id.
     */
    fun removeTrack(trackId: String, playlistId: String): c_2
}
