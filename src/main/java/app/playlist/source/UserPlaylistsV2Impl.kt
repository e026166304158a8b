package app.playlist.source

import app.myplaylist.sync.PlaylistsPrefetcher
import g.a.u.b.c_2

class UserPlaylistsV2Impl(
    private val userPlaylistsCommand: PlaylistsPrefetcher
) : UserPlaylistsV2Source {
    override fun observeUserPlaylistsV2(userId: String): c_2 {
        // Uses prefetchFirstPage, whereas UserPlaylistsImpl calls prefetchNextPage with the same
        // limit.
        return userPlaylistsCommand.prefetchFirstPage(userId, DEFAULT_COUNT)
    }

    companion object {
        private const val DEFAULT_COUNT = 20
    }
}
