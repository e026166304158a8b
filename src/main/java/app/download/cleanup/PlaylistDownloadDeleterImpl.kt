/*
 * Removes a playlist's downloaded content, then runs four follow-up steps together. These steps
 * resync track updates, cancel the playlist's scheduled download, clear its offline flag and
 * report the removal. mergeArrayDelayError waits for all four to finish before passing on any
 * error.
 */
package app.download.cleanup

import app.download.query.DownloadScheduler
import app.download.query.DownloadSync
import app.download.service.DownloadDeleter
import app.download.service.OfflineRequestSender
import app.myplaylist.sync.PlaylistSyncer
import io.reactivex.rxjava3.core.Completable

class PlaylistDownloadDeleterImpl(
    private val downloadCommand: DownloadDeleter,
    private val downloadedPlaylistCommand: DownloadScheduler,
    private val downloadedCommand: DownloadSync,
    private val playlistCommand: PlaylistSyncer,
    private val unsentDownloadHistoryCommand: OfflineRequestSender,
) : PlaylistDownloadDeleter {

    override fun deletePlaylist(playlistId: String): Completable {
        // The follow-ups start only after the first delete completes, and a failure there skips
        // them. Errors from the report step become completion, so a failed report never fails
        // deletePlaylist.
        return downloadCommand.deletePlaylist(playlistId).andThen(
            Completable.mergeArrayDelayError(
                downloadedCommand.syncTrackUpdates(),
                downloadedPlaylistCommand.cancelDownload(playlistId),
                playlistCommand.setOfflinePlaylist(playlistId, false),
                unsentDownloadHistoryCommand.deleteOfflinePlaylist(playlistId).onErrorComplete()
            )
        )
    }
}
