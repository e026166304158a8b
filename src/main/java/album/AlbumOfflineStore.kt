/*
 * Declares how to mark or unmark an album for offline use.
 */
package album

import io.reactivex.rxjava3.core.Completable

interface AlbumOfflineStore {
    fun setOfflineAlbum(albumId: String, isOfflineAlbum: Boolean): Completable
}
