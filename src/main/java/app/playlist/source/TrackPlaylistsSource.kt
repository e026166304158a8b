package app.playlist.source

import g.a.u.b.c_2

interface TrackPlaylistsSource {
    /**
     * Takes a track id and returns the loader's result unchanged.
     */
    fun observeTrackPlaylists(trackId: String): c_2
}
