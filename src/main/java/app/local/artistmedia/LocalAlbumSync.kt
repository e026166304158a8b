/*
 * Fills and empties the cached album store that the album queries search and count. saveTracks
 * copies every album from the media-store source into the store through replaceAll, and clear
 * empties it. Both do the work lazily on the IO scheduler when subscribed.
 */
package app.local.artistmedia

import app.library.mediastore.LocalAlbumSource
import local.cache.AlbumStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class LocalAlbumSync(
    private val localAlbumApi: LocalAlbumSource,
    private val localAlbumRepository: AlbumStore,
) : LocalTrackSync {

    /**
     * Reads all albums from the source in a single call and passes them straight to replaceAll.
     */
    private fun saveAllFromApi() {
        localAlbumRepository.replaceAll(localAlbumApi.getAllAlbums())
    }

    private fun clearRepository() {
        localAlbumRepository.clear()
    }

    override fun saveTracks(): Completable {
        return Completable.fromAction { saveAllFromApi() }
            .subscribeOn(Schedulers.io())
    }

    override fun clear(): Completable {
        return Completable.fromAction { clearRepository() }
            .subscribeOn(Schedulers.io())
    }
}
