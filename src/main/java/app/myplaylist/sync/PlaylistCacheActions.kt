package app.myplaylist.sync

import io.reactivex.rxjava3.core.Completable

/**
 * Syncs the user's own playlists: all sync targets, one by id (always or only when needed), the
 * lite sync of the list, and deletion.
 */
interface PlaylistCacheActions {
    fun sync(): Completable

    fun syncById(playlistId: String): Completable

    fun requestSyncLite(): Completable

    fun deletePlaylist(playlistId: String): Completable

    fun syncByIdIfNeeded(playlistId: String): Completable
}
