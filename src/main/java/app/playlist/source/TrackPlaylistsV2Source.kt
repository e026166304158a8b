package app.playlist.source

import g.a.u.b.c_2

interface TrackPlaylistsV2Source {
    /**
     * Takes a track id and returns the loader's result unchanged.
     */
    fun observeTrackPlaylistsV2(trackId: String): c_2
}
