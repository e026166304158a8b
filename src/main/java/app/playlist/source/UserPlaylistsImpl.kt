/*
 * Calls PlaylistsPrefetcher.prefetchNextPage for the user with a limit of 20. UserPlaylistsV2Impl
 * calls prefetchFirstPage on the same prefetcher instead.
 */
package app.playlist.source

import app.myplaylist.sync.PlaylistsPrefetcher
import io.reactivex.rxjava3.core.Completable

class UserPlaylistsImpl(
    private val userPlaylistsCommand: PlaylistsPrefetcher
) : UserPlaylistsSource {
    override fun observeUserPlaylists(userId: String): Completable {
        return userPlaylistsCommand.prefetchNextPage(userId, DEFAULT_LIMIT)
    }

    companion object {
        private const val DEFAULT_LIMIT = 20
    }
}
