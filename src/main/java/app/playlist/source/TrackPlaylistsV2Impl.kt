/*
 * Calls TrackPlaylistsLoader.loadFirstPage for the track with a limit of 20. TrackPlaylistsImpl
 * calls loadNextPage with the same value.
 */
package app.playlist.source

import app.myplaylist.sync.TrackPlaylistsLoader
import io.reactivex.rxjava3.core.Completable

class TrackPlaylistsV2Impl(
    private val trackPlaylistsCommand: TrackPlaylistsLoader
) : TrackPlaylistsV2Source {
    override fun observeTrackPlaylistsV2(trackId: String): Completable {
        return trackPlaylistsCommand.loadFirstPage(trackId, DEFAULT_QUERY_LIMIT)
    }

    companion object {
        private const val DEFAULT_QUERY_LIMIT = 20
    }
}
