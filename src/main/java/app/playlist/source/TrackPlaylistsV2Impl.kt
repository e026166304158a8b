package app.playlist.source

import app.myplaylist.sync.TrackPlaylistsLoader
import g.a.u.b.c_2

class TrackPlaylistsV2Impl(
    private val trackPlaylistsCommand: TrackPlaylistsLoader
) : TrackPlaylistsV2Source {
    override fun observeTrackPlaylistsV2(trackId: String): c_2 {
        // Uses loadFirstPage, whereas TrackPlaylistsImpl calls loadNextPage with the same limit.
        return trackPlaylistsCommand.loadFirstPage(trackId, DEFAULT_QUERY_LIMIT)
    }

    companion object {
        private const val DEFAULT_QUERY_LIMIT = 20
    }
}
