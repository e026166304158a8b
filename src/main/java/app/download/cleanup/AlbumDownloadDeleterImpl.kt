/*
 * Removes an album's downloaded content first, then runs its follow-up cleanup. The cleanup clears
 * the downloaded-album record, resyncs track updates, turns off the album's offline flag and
 * reports the removal. These four steps run together, and mergeArrayDelayError lets every step
 * finish before any error is passed on.
 */
package app.download.cleanup

import album.AlbumOfflineStore
import app.download.query.DownloadSync
import app.download.query.DownloadedAlbumWriter
import app.download.service.DownloadDeleter
import app.download.service.OfflineRequestSender
import io.reactivex.rxjava3.core.Completable

class AlbumDownloadDeleterImpl(
    private val downloadCommand: DownloadDeleter,
    private val downloadedAlbumCommand: DownloadedAlbumWriter,
    private val downloadedCommand: DownloadSync,
    private val albumCommand: AlbumOfflineStore,
    private val unsentDownloadHistoryCommand: OfflineRequestSender,
) : AlbumDownloadDeleter {

    override fun deleteAlbum(albumId: String): Completable {
        // The four follow-up Completables are created as soon as deleteAlbum is called, but
        // andThen subscribes to them only after the first delete completes. If that delete fails,
        // none of them runs. Errors from the report step become completion, so a failed report
        // never fails the call.
        return downloadCommand.deleteAlbum(albumId).andThen(
            Completable.mergeArrayDelayError(
                downloadedAlbumCommand.deleteAlbum(albumId),
                downloadedCommand.syncTrackUpdates(),
                albumCommand.setOfflineAlbum(albumId, false),
                unsentDownloadHistoryCommand.deleteOfflineAlbum(albumId).onErrorComplete()
            )
        )
    }
}
