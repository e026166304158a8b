/*
 * Declares deferred operations to refresh, delete one, or delete all offline playlists.
 */
package f.a.e.offline

import io.reactivex.rxjava3.core.Completable

interface OfflinePlaylistSync {
    fun syncMyPlaylists(): Completable
    fun deleteAllOfflinePlaylists(): Completable
    fun deleteOfflinePlaylist(id: String): Completable
}
