package app.favorite.sync

import io.reactivex.rxjava3.core.Completable

/**
 * Changes to favorite albums by album id, and the lite sync of the favorite album list.
 */
interface SyncLiteRequests {

    fun addFavoriteAlbum(albumId: String): Completable

    fun syncLite(): Completable

    fun removeFavoriteAlbum(albumId: String): Completable

    fun addFavoriteAlbums(albumIds: List<String>): Completable
}
