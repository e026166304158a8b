package app.playlist.source

import g.a.u.b.c_2

interface UserPlaylistsSource {
    /**
     * Takes a user id and returns the prefetcher's result unchanged.
     */
    fun observeUserPlaylists(userId: String): c_2
}
