/*
 * Calls TrackPlaylistsLoader.loadNextPage for the track with a fixed limit of 20.
 * TrackPlaylistsV2Impl calls loadFirstPage on the same loader.
 */
package app.playlist.source

import app.myplaylist.sync.TrackPlaylistsLoader
import io.reactivex.rxjava3.core.Completable

class TrackPlaylistsImpl(
    private val trackPlaylistsCommand: TrackPlaylistsLoader
) : TrackPlaylistsSource {
    override fun observeTrackPlaylists(trackId: String): Completable {
        return trackPlaylistsCommand.loadNextPage(trackId, DEFAULT_LIMIT)
    }

    companion object {
        private const val DEFAULT_LIMIT = 20
    }
}
