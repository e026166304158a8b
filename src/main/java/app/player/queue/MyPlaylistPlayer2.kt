/*
 * Queues a stored playlist's tracks to play next. It runs syncByIdIfNeeded for the playlist, then
 * reads the playlist from Realm and takes the track ids of its artworks. It passes them to the
 * player controller's addToNextTrack, tagged as a MyPlaylist source.
 */
package app.player.queue

import app.data.realm.RealmUtil
import app.myplaylist.sync.MyPlaylistSource
import app.myplaylist.sync.PlaylistCacheActions
import app.player.control.PlayerControllerFacade
import fm.awa.common.rx.andLazy
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import io.reactivex.rxjava3.core.Completable

class MyPlaylistPlayer2(
    private val realmUtil: RealmUtil,
    private val myPlaylistQuery: MyPlaylistSource,
    private val myPlaylistCommand: PlaylistCacheActions,
    private val playerControllerCommand: PlayerControllerFacade
) : StationPlaybackStarter {
    override fun playStation(playlistId: String, interactionLogId: LogId?): Completable {
        return myPlaylistCommand.syncByIdIfNeeded(playlistId)
            .andLazy {
                realmUtil.withRealmBlock {
                    // Only the first match of findById is used; no match or no artworks gives an
                    // empty list.
                    myPlaylistQuery.findById(playlistId).firstOrNull()?.artworks?.map { it.trackId }
                }.orEmpty().let {
                    // With no track ids, the call completes without touching the queue.
                    if (it.isEmpty()) {
                        Completable.complete()
                    } else {
                        playerControllerCommand.addToNextTrack(
                            trackIds = it,
                            mediaPlaylistId = playlistId,
                            mediaPlaylistType = MediaPlaylistType.MyPlaylist,
                            interactionLogId = interactionLogId
                        )
                    }
                }
            }
    }
}
