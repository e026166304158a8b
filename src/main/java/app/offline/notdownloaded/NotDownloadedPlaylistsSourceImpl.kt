/*
 * Implements NotDownloadedPlaylistsSource by passing deferWrappedFlowable a lambda that calls the
 * f.a.e.offline playlist query's getPlaylists, then returning the result.
 */
package app.offline.notdownloaded

import app.core.ValueHolder
import app.offline.model.NotDownloadedPlaylist
import app.resources.deferWrappedFlowable
import io.reactivex.rxjava3.core.Flowable

class NotDownloadedPlaylistsSourceImpl(
    private val playlistQuery: f.a.e.offline.NotDownloadedPlaylistsSource
) : NotDownloadedPlaylistsSource {
    override fun invoke(): Flowable<ValueHolder<NotDownloadedPlaylist>> {
        return deferWrappedFlowable { playlistQuery.getPlaylists() }
    }
}
