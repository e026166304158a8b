package app.playlist.source

import app.myplaylist.sync.TagRelatedPlaylistsFetcher
import g.a.u.b.c_2

class TagRelatedPlaylistsImpl(
    private val tagRelatedPlaylistsCommand: TagRelatedPlaylistsFetcher
) : TagRelatedPlaylistsSource {
    override fun observeTagRelatedPlaylists(tagId: String): c_2 {
        // Uses the WithOffset fetch, whereas TagRelatedPlaylistsV2Impl calls
        // fetchTagRelatedPlaylists with the same limit.
        return tagRelatedPlaylistsCommand.fetchTagRelatedPlaylistsWithOffset(tagId, DEFAULT_LIMIT)
    }

    companion object {
        private const val DEFAULT_LIMIT = 20
    }
}
