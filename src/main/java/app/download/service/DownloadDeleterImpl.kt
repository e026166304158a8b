/*
 * Implements DownloadDeleter by forwarding each call to a single DownloadController method inside
 * Completable.fromAction, subscribed on the io scheduler.
 */
package app.download.service

import app.download.store.DownloadController
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class DownloadDeleterImpl constructor(
    private val downloadContentDeleter: DownloadController,
) : DownloadDeleter {
    /**
     * The controller call runs only when the Completable is subscribed, on an io thread. Any
     * exception it throws reaches the subscriber as onError, and each resubscription repeats the
     * call.
     */
    override fun deleteTracksByIds(trackIds: List<String>): Completable {
        return Completable.fromAction {
            // The list is handed over as is, so an empty list still reaches the controller.
            downloadContentDeleter.deleteIds(trackIds)
        }.subscribeOn(Schedulers.io())
    }

    override fun deleteAll(): Completable {
        return Completable.fromAction {
            downloadContentDeleter.deleteAll()
        }.subscribeOn(Schedulers.io())
    }

    override fun deleteTrack(trackId: String): Completable {
        return Completable.fromAction {
            downloadContentDeleter.cancelDownload(trackId)
        }.subscribeOn(Schedulers.io())
    }

    override fun deletePlaylist(playlistId: String): Completable {
        return Completable.fromAction {
            downloadContentDeleter.pauseDownload(playlistId)
        }.subscribeOn(Schedulers.io())
    }

    override fun deleteAlbum(albumId: String): Completable {
        return Completable.fromAction {
            downloadContentDeleter.resumeDownload(albumId)
        }.subscribeOn(Schedulers.io())
    }
}
