/*
 * Removes a track's downloaded content, then resyncs track updates and reports the removal in
 * parallel. Both follow-ups start only after the delete completes.
 */
package app.download.cleanup

import app.download.query.DownloadSync
import app.download.service.DownloadDeleter
import app.download.service.OfflineRequestSender
import io.reactivex.rxjava3.core.Completable

class TrackDownloadDeleterImpl(
    private val downloadCommand: DownloadDeleter,
    private val downloadedCommand: DownloadSync,
    private val unsentDownloadHistoryCommand: OfflineRequestSender,
) : TrackDownloadDeleter {

    override fun deleteTrack(trackId: String): Completable {
        // Errors from the report step become completion, so only the delete or the sync can make
        // deleteTrack fail.
        return downloadCommand.deleteTrack(trackId).andThen(
            Completable.mergeArrayDelayError(
                downloadedCommand.syncTrackUpdates(),
                unsentDownloadHistoryCommand.deleteOfflineTrack(trackId).onErrorComplete()
            )
        )
    }
}
