/*
 * Forwards the playlist id to OfflinePlaylistSync.deleteOfflinePlaylist and returns its
 * Completable unchanged, so errors reach the caller.
 */
package app.notdownloaded.source

import f.a.e.offline.OfflinePlaylistSync
import io.reactivex.rxjava3.core.Completable

internal class NotDownloadedPlaylistSourceImpl(
    private val notDownloadedPlaylistCommand: OfflinePlaylistSync
) : NotDownloadedPlaylistSource {

    override fun forPlaylist(playlistId: String): Completable = notDownloadedPlaylistCommand.deleteOfflinePlaylist(playlistId)
}
