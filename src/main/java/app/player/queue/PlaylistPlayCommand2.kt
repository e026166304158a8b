/*
 * Plays a playlist next in the queue after making sure its local copy is synced. The track ids are
 * read from the local Realm copy only after the sync step, so the player gets the synced track
 * list.
 */
package app.player.queue

import app.data.realm.RealmUtil
import app.myplaylist.sync.PlaylistProvider
import app.myplaylist.sync.PlaylistSyncer
import app.player.control.PlayerControllerFacade
import fm.awa.common.rx.andLazy
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import io.reactivex.rxjava3.core.Completable

class PlaylistPlayCommand2(
    private val realmUtil: RealmUtil,
    private val playlistQuery: PlaylistProvider,
    private val playlistCommand: PlaylistSyncer,
    private val playerControllerCommand: PlayerControllerFacade
) : PlaylistPlayer3 {

    override fun playPlaylist(playlistId: String, logId: LogId?): Completable {
        return playlistCommand.syncIfNeeded(playlistId).andLazy {
            val trackIds = realmUtil.withRealm {
                // Only the first emitted playlist is read, and a missing playlist gives null.
                playlistQuery.getPlaylist(playlistId).firstOrNull()?.artworks?.map { it.trackId }
            }
            // A missing or empty playlist completes quietly and leaves the player untouched.
            if (trackIds.isNullOrEmpty()) {
                Completable.complete()
            } else {
                playerControllerCommand.addToNextTrack(trackIds, playlistId, MediaPlaylistType.Playlist, logId)
            }
        }
    }
}
