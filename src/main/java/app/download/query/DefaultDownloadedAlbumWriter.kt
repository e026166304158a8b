/*
 * Wraps writes to the downloaded-album store in Completables that run on the RxJava IO scheduler.
 * Nothing is written until a caller subscribes. Marking an album as downloaded also removes it
 * from the not-downloaded album store within the same action.
 */
package app.download.query

import app.download.artist.DownloadedAlbumStore
import app.offline.store.AlbumStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

public class DefaultDownloadedAlbumWriter(
    private val downloadedAlbumRepository: DownloadedAlbumStore,
    private val notDownloadedAlbumRepository: AlbumStore
) : DownloadedAlbumWriter {

    override fun markAlbumDownloaded(albumId: String, downloadedAt: Long): Completable = Completable.fromAction {
        // The downloaded record is saved before the album is removed from the other store; if
        // saving throws, the removal is skipped and the Completable errors.
        downloadedAlbumRepository.saveAlbumCount(albumId, downloadedAt)
        notDownloadedAlbumRepository.removeAlbum(albumId)
    }.subscribeOn(Schedulers.io())

    override fun deleteAlbum(albumId: String): Completable = Completable.fromAction {
        downloadedAlbumRepository.deleteAlbum(albumId)
    }.subscribeOn(Schedulers.io())

    override fun replaceTrackCount(trackId: String): Completable = Completable.fromAction {
        downloadedAlbumRepository.refreshAlbumForTrack(trackId)
    }.subscribeOn(Schedulers.io())
}
