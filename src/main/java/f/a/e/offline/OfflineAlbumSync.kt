/*
 * Declares deferred operations on offline albums: deleting one or all, and updating one album's
 * tracks.
 */
package f.a.e.offline

import io.reactivex.rxjava3.core.Completable

interface OfflineAlbumSync {
    fun deleteOfflineAlbum(albumId: String): Completable
    fun updateAlbumTracks(albumId: String): Completable
    fun deleteAllOfflineAlbums(): Completable
}
