package app.playlist.source

import app.myplaylist.sync.TrackPlaylistsLoader
import g.a.u.b.c_2

class TrackPlaylistsImpl(
    private val trackPlaylistsCommand: TrackPlaylistsLoader
) : TrackPlaylistsSource {
    override fun observeTrackPlaylists(trackId: String): c_2 {
        // Uses loadNextPage, whereas TrackPlaylistsV2Impl calls loadFirstPage with the same limit.
        return trackPlaylistsCommand.loadNextPage(trackId, DEFAULT_LIMIT)
    }

    companion object {
        private const val DEFAULT_LIMIT = 20
    }
}
