/*
 * Downloads a playlist by syncing it, then syncing the user's own copy too when the stored
 * playlist belongs to the device's user. Ownership is read from Realm after the first sync.
 */
package app.album.download

import app.data.realm.RealmUtil
import app.deviceconfig.DeviceConfigProvider
import app.myplaylist.sync.PlaylistCacheActions
import app.myplaylist.sync.PlaylistProvider
import app.myplaylist.sync.PlaylistSyncer
import fm.awa.common.rx.andLazy
import io.reactivex.rxjava3.core.Completable

class PlaylistDownloadProviderImpl(
    private val realmUtil: RealmUtil,
    private val deviceConfigQuery: DeviceConfigProvider,
    private val playlistQuery: PlaylistProvider,
    private val playlistCommand: PlaylistSyncer,
    private val myPlaylistCommand: PlaylistCacheActions
) : PlaylistDownloadProvider {

    override fun downloadPlaylist(playlistId: String): Completable {
        return playlistCommand.syncIfNeeded(playlistId).andLazy {
            isOwnedByUser(playlistId)?.takeIf { it }?.let {
                myPlaylistCommand.syncByIdIfNeeded(playlistId)
            } ?: Completable.complete()
        }
    }

    /**
     * Returns null when the playlist is not stored, which skips the second sync. It returns true
     * when the creator or creator id is null. Otherwise it compares the creator id with the device
     * config userId and returns false if the config is absent.
     */
    private fun isOwnedByUser(playlistId: String): Boolean? {
        return realmUtil.withRealm {
            playlistQuery.getPlaylist(playlistId).firstOrNull()?.let {
                it.creator?.id?.let { userId -> userId == deviceConfigQuery.get()?.userId } ?: true
            }
        }
    }
}
