/*
 * Invoking returns OfflinePlaylistSync.deleteAllOfflinePlaylists as is, with no retry or error
 * handling, so failures reach the subscriber.
 */
package app.notdownloaded.source

import f.a.e.offline.OfflinePlaylistSync
import io.reactivex.rxjava3.core.Completable

internal class NotDownloadedAllPlaylistsSourceImpl(
    private val notDownloadedPlaylistCommand: OfflinePlaylistSync
) : NotDownloadedAllPlaylistsSource {

    override fun invoke(): Completable = notDownloadedPlaylistCommand.deleteAllOfflinePlaylists()

}
