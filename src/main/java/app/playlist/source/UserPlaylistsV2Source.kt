package app.playlist.source

import g.a.u.b.c_2

interface UserPlaylistsV2Source {
    /**
     * Takes a user id and returns the prefetcher's result unchanged.
     */
    fun observeUserPlaylistsV2(userId: String): c_2
}
