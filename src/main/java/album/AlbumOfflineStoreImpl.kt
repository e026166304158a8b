/*
 * Marks or unmarks an album for offline use through the local favorite data source. The write runs
 * on the IO scheduler only when the returned Completable is subscribed.
 */
package album

import app.album.repository.AlbumFavoriteLocalDataSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class AlbumOfflineStoreImpl constructor(private val albumRepository: AlbumFavoriteLocalDataSource) : AlbumOfflineStore {

    /**
     * If the repository call throws, the error is delivered through the Completable's onError.
     */
    override fun setOfflineAlbum(albumId: String, isOfflineAlbum: Boolean) = Completable
        .fromAction { albumRepository.setOfflineAlbum(albumId, isOfflineAlbum) }
        .subscribeOn(Schedulers.io())
}
