package app.myplaylist.sync

import io.reactivex.rxjava3.core.Completable

/**
 * Schedules playlist syncs and offline flag changes, each as a Completable.
 */
interface PlaylistSyncer {

    fun syncById(playlistId: String): Completable

    fun syncIfNeeded(playlistId: String): Completable

    fun setOfflinePlaylist(playlistId: String, isOffline: Boolean): Completable

}
