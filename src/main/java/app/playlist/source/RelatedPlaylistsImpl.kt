package app.playlist.source

import app.myplaylist.sync.RelatedPlaylistsFetcher
import g.a.u.b.c_2

class RelatedPlaylistsImpl(
    private val relatedPlaylistsCommand: RelatedPlaylistsFetcher
) : RelatedPlaylistsSource {
    override fun observeRelatedPlaylists(playlistId: String): c_2 {
        return relatedPlaylistsCommand.fetchRelatedPlaylists(playlistId, DEFAULT_LIMIT)
    }

    companion object {
        /**
         * Smaller than the limit of 20 used by the tag, track and user sources.
         */
        private const val DEFAULT_LIMIT = 6
    }
}
