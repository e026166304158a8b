/*
 * Calls TagRelatedPlaylistsFetcher.fetchTagRelatedPlaylistsWithOffset for the tag.
 * TagRelatedPlaylistsV2Impl instead calls fetchTagRelatedPlaylists on the same fetcher.
 */
package app.playlist.source

import app.myplaylist.sync.TagRelatedPlaylistsFetcher
import io.reactivex.rxjava3.core.Completable

class TagRelatedPlaylistsImpl(
    private val tagRelatedPlaylistsCommand: TagRelatedPlaylistsFetcher
) : TagRelatedPlaylistsSource {
    override fun observeTagRelatedPlaylists(tagId: String): Completable {
        return tagRelatedPlaylistsCommand.fetchTagRelatedPlaylistsWithOffset(tagId, DEFAULT_LIMIT)
    }

    companion object {
        /**
         * Passed as the second argument on every call.
         */
        private const val DEFAULT_LIMIT = 20
    }
}
