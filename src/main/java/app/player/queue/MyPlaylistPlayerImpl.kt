/*
 * Appends a user playlist's tracks to the end of the play queue. playPlaylist first asks the cache
 * actions to sync the playlist when needed. It then reads the track ids from the local Realm store
 * and passes them to the player controller's addToLastTrack.
 */
package app.player.queue

import app.player.control.PlayerControllerFacade
import app.myplaylist.sync.MyPlaylistSource
import app.myplaylist.sync.PlaylistCacheActions
import app.data.realm.RealmUtil
import fm.awa.common.rx.andLazy
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import io.reactivex.rxjava3.core.Completable

class MyPlaylistPlayerImpl(
    private val realmUtil: RealmUtil,
    private val myPlaylistQuery: MyPlaylistSource,
    private val myPlaylistCommand: PlaylistCacheActions,
    private val playerControllerCommand: PlayerControllerFacade,
) : MyPlaylistPlayer {

    /**
     * The track lookup runs only after syncByIdIfNeeded completes, so it reads after the clear.
     */
    override fun playPlaylist(
        playlistId: String,
        interactionLogId: LogId?
    ): Completable =
        myPlaylistCommand.syncByIdIfNeeded(playlistId)
            .andLazy {
                val trackIds = realmUtil.withRealmBlock {
                    // Only the first match is used, and the track ids come from its artworks list,
                    // in that list's order.
                    myPlaylistQuery.findById(playlistId).firstOrNull()?.artworks?.map { it.trackId }
                }
                // Nothing to enqueue when the playlist is missing or has no tracks
                if (trackIds.isNullOrEmpty()) {
                    Completable.complete()
                } else {
                    // Tracks are appended after the current queue rather than replacing it, and
                    // are tagged with the playlist id and the MyPlaylist type.
                    playerControllerCommand.addToLastTrack(
                        trackIds = trackIds,
                        mediaPlaylistId = playlistId,
                        mediaPlaylistType = MediaPlaylistType.MyPlaylist,
                        interactionLogId = interactionLogId
                    )
                }
            }
}
