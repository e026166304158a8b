/*
 * Calls TagRelatedPlaylistsFetcher.fetchTagRelatedPlaylists with a count of 20.
 * TagRelatedPlaylistsImpl instead uses the WithOffset method of the same fetcher with the same
 * value.
 */
package app.playlist.source

import app.myplaylist.sync.TagRelatedPlaylistsFetcher
import io.reactivex.rxjava3.core.Completable

class TagRelatedPlaylistsV2Impl(
    private val tagRelatedPlaylistsCommand: TagRelatedPlaylistsFetcher
) : TagRelatedPlaylistsV2Source {
    override fun observeTagRelatedPlaylistsV2(tagId: String): Completable {
        return tagRelatedPlaylistsCommand.fetchTagRelatedPlaylists(tagId, DEFAULT_COUNT)
    }

    companion object {
        private const val DEFAULT_COUNT = 20
    }
}
