/*
 * Declares album-detail sync operations: by album id, several ids, or a track id.
 */
package album

import io.reactivex.rxjava3.core.Completable

interface AlbumSync {
    fun syncById(albumId: String): Completable
    fun syncByIdIfNeeded(albumId: String): Completable
    fun syncByIdsIfNeeded(albumIds: List<String>): Completable
    fun syncByTrackIdIfNeeded(trackId: String): Completable
}
