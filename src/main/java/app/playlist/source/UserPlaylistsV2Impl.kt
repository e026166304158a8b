/*
 * Calls PlaylistsPrefetcher.prefetchFirstPage for the user with a count of 20. UserPlaylistsImpl
 * calls prefetchNextPage with the same value.
 */
package app.playlist.source

import app.myplaylist.sync.PlaylistsPrefetcher
import io.reactivex.rxjava3.core.Completable

class UserPlaylistsV2Impl(
    private val userPlaylistsCommand: PlaylistsPrefetcher
) : UserPlaylistsV2Source {
    override fun observeUserPlaylistsV2(userId: String): Completable {
        return userPlaylistsCommand.prefetchFirstPage(userId, DEFAULT_COUNT)
    }

    companion object {
        private const val DEFAULT_COUNT = 20
    }
}
