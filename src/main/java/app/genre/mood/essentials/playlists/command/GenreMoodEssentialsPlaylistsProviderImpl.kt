/*
 * Forwards fetch to EssentialsPlaylistsSync.loadMore with the id and a fixed page size, returning
 * that Completable without adding retries or error handling.
 */
package app.genre.mood.essentials.playlists.command

import app.genre.sync.EssentialsPlaylistsSync
import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import io.reactivex.rxjava3.core.Completable

class GenreMoodEssentialsPlaylistsProviderImpl(private val genreMoodEssentialsPlaylistsCommand: EssentialsPlaylistsSync) :
    GenreMoodEssentialsPlaylistsProvider {

    override fun fetch(id: GenreMoodEssentialsPlaylistsId): Completable {
        return genreMoodEssentialsPlaylistsCommand.loadMore(id, PER_PAGE)
    }

    companion object {
        /**
         * This page size goes into every loadMore call and is the same value the refresh-based
         * fetcher uses, but each constant is private to its class.
         */
        private const val PER_PAGE = 20
    }
}
