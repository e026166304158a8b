/*
 * Fetches related playlists through RelatedPlaylistsFetcher.fetchRelatedPlaylists with a fixed
 * limit, returning the fetcher's Completable.
 */
package app.playlist.source

import app.myplaylist.sync.RelatedPlaylistsFetcher
import io.reactivex.rxjava3.core.Completable

class RelatedPlaylistsImpl(
    private val relatedPlaylistsCommand: RelatedPlaylistsFetcher
) : RelatedPlaylistsSource {
    override fun observeRelatedPlaylists(playlistId: String): Completable {
        return relatedPlaylistsCommand.fetchRelatedPlaylists(playlistId, DEFAULT_LIMIT)
    }

    companion object {
        /**
         * A limit of 6 is passed on every fetch.
         */
        private const val DEFAULT_LIMIT = 6
    }
}
