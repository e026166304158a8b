package room.player.controller

import android.support.v4.media.session.PlaybackStateCompat
import app.player.queue.provider.PlayerStateProvider
import app.player4.PreviewPlayerController
import app.room.QuaraTiaProvider
import app.room.queue.QuaraTiaRangeSyncAction
import app.room.queue.RoomDisconnectAction
import app.room.queue.RoomIdAction
import app.room.queue.RoomIdQueueAction
import app.session.RoomPlayerPositionObserver
import fm.awa.common.rx.andLazy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

/**
 * The player service's room controller: joins and leaves rooms with the room actions and plays the
 * room queue's current track on the room player, from the room's position.
 */
class RoomPlayerControllerImpl(
    private val roomPlayer: PreviewPlayerController,
    private val joinRoomById: RoomIdAction,
    private val loadQuaraTiaByRoomId: RoomIdQueueAction,
    private val disconnectRoom: RoomDisconnectAction,
    private val syncQuaraTiaAroundId: QuaraTiaRangeSyncAction,
    private val observeQuaraTia: QuaraTiaProvider,
    private val observeRoomPlayerPosition: RoomPlayerPositionObserver,
    private val observePlayerStates: PlayerStateProvider
) : RoomPlayerController {

    /**
     * Reads the room queue once; with no current track nothing plays and the chain completes. The
     * room queue comes with track ids only: the tracks around the current one get their details
     * (title, artist) before it plays. The room player seeks to the first room position emitted
     * after the track starts.
     */
    private fun playCurrentTrack(): Completable {
        return observeQuaraTia.get()
            .flatMapMaybe { quaraTia -> Maybe.fromCallable { quaraTia.currentMediaTrack } }
            .flatMapCompletable { mediaTrack ->
                syncMediaTracksAroundId(mediaTrack.id, 10)
                    .andLazy { roomPlayer.play4(mediaTrack) }
                    .andLazy {
                        observeRoomPlayerPosition.observePosition().firstElement()
                            .flatMapCompletable { roomPlayer.seekTo(it) }
                    }
            }
    }

    /**
     * The room is joined (which switches the player to ROOM) before its queue is loaded.
     */
    override fun connectById(roomId: String): Completable {
        return joinRoomById.joinRoom(roomId)
            .andLazy { loadQuaraTiaByRoomId.clearQuaraTia(roomId) }
            .andLazy { playCurrentTrack() }
    }

    override fun toggleResumePause(): Completable {
        // Only the first player state is read, so the branch acts on a single snapshot.
        return observePlayerStates().firstElement().flatMapCompletable { states ->
            Completable.defer {
                if (states.roomState.state == PlaybackStateCompat.STATE_PLAYING) roomPlayer.pause()
                else playCurrentTrack()
            }
        }
    }

    /**
     * The room is left before the room player stops.
     */
    override fun disconnect(): Completable {
        return disconnectRoom()
            .andLazy { roomPlayer.stop() }
    }

    override fun syncMediaTracksAroundId(mediaTrackId: String, range: Int): Completable {
        return syncQuaraTiaAroundId.syncTracksAround(mediaTrackId, range)
    }

    override fun pause(): Completable = roomPlayer.pause()
}
