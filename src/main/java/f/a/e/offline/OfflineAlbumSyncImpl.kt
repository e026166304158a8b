/*
 * Removes offline albums by calling the server first, and updates the local album store only once
 * that call completes.
 */
package f.a.e.offline

import app.offline.store.AlbumStore
import app.user.api2.MainApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class OfflineAlbumSyncImpl(
        private val meApi: MainApi,
        private val notDownloadedAlbumRepository: AlbumStore
) : OfflineAlbumSync {

    /**
     * If the server deletion errors, doOnComplete is skipped, so the local album entry stays.
     */
    override fun deleteOfflineAlbum(albumId: String): Completable {
        return meApi.deleteFavoriteAlbum(albumId)
                .subscribeOn(Schedulers.io())
                .doOnComplete { notDownloadedAlbumRepository.removeAlbum(albumId) }
    }

    /**
     * Only drops the album from the local store, with no server call, and this runs on the IO
     * scheduler when subscribed.
     */
    override fun updateAlbumTracks(albumId: String): Completable {
        return Completable.fromAction { notDownloadedAlbumRepository.removeAlbum(albumId) }
                .subscribeOn(Schedulers.io())
    }

    override fun deleteAllOfflineAlbums(): Completable {
        return meApi.deleteAllOfflineAlbums()
                .subscribeOn(Schedulers.io())

                .doOnComplete { notDownloadedAlbumRepository.clearAlbums() }
    }
}
