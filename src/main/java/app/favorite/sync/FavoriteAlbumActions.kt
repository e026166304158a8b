/*
 * Declares the write-side operations on favorite albums, each returned as a Completable: sync, add
 * one, remove one, and add many.
 */
package app.favorite.sync

import io.reactivex.rxjava3.core.Completable

interface FavoriteAlbumActions {
    fun syncFavoriteAlbums(): Completable

    fun addFavoriteAlbum(albumId: String): Completable

    fun removeFavoriteAlbum(albumId: String): Completable

    fun addFavoriteAlbums(albumIds: List<String>): Completable
}
