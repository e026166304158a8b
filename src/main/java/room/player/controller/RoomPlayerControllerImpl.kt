package room.player.controller

import android.support.v4.media.session.PlaybackStateCompat
import app.player.queue.provider.PlayerStateProvider
import app.player4.PreviewPlayerController
import app.room.QuaraTiaProvider
import app.room.queue.MediaTrackPlayAction
import app.room.queue.QuaraTiaRangeSyncAction
import app.room.queue.RoomDisconnectAction
import app.room.queue.RoomIdAction
import app.room.queue.RoomIdQueueAction
import app.room.queue.RoomPlayerSeekAction
import app.room.state.LatestQuaraTiaEventsSource
import app.session.RoomPlayerPositionObserver
import fm.awa.common.rx.andLazy
import fm.awa.data.room.dto.QuaraTiaEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.SerialDisposable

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
    private val observePlayerStates: PlayerStateProvider,
    private val observeLatestQuaraTiaEvents: LatestQuaraTiaEventsSource,
    private val playMediaTrackById: MediaTrackPlayAction,
    private val seekRoomPlayer: RoomPlayerSeekAction
) : RoomPlayerController {

    /** The room's latest events, followed from connectById until disconnect. */
    private val following = SerialDisposable()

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
     * Play makes its track the queue's current one and plays it from its position; Pause pauses the
     * room player.
     */
    private fun followEvent(event: QuaraTiaEvent?): Completable = when (event) {
        // An empty id is a queue with no track: nothing plays.
        is QuaraTiaEvent.Play -> if (event.mediaTrackId.isEmpty()) Completable.complete() else {
            playMediaTrackById.playMediaTrack(event.mediaTrackId)
                .andLazy { seekRoomPlayer.seekPlayer(event.seekPosition) }
                .andLazy { playCurrentTrack() }
        }
        is QuaraTiaEvent.Pause -> roomPlayer.pause()
        else -> Completable.complete()
    }

    /**
     * The room is joined (which switches the player to ROOM) before its queue is loaded. The room's
     * latest events are then followed until disconnect (the last Play or Pause of each tells where the
     * room is now); this completes once the first are followed.
     */
    override fun connectById(roomId: String): Completable {
        return joinRoomById.joinRoom(roomId)
            .andLazy { loadQuaraTiaByRoomId.clearQuaraTia(roomId) }
            .andLazy {
                Completable.create { emitter ->
                    following.set(observeLatestQuaraTiaEvents()
                        .concatMapCompletable { followEvent(it.events.lastOrNull { e -> e is QuaraTiaEvent.Play || e is QuaraTiaEvent.Pause }).doOnComplete(emitter::onComplete) }
                        .subscribe({}, { emitter.tryOnError(it) }))
                }
            }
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
     * The room's events are no longer followed and the room is left before the room player stops.
     */
    override fun disconnect(): Completable {
        return Completable.fromAction { following.set(Disposable.disposed()) }
            .andLazy { disconnectRoom() }
            .andLazy { roomPlayer.stop() }
    }

    override fun syncMediaTracksAroundId(mediaTrackId: String, range: Int): Completable {
        return syncQuaraTiaAroundId.syncTracksAround(mediaTrackId, range)
    }

    override fun pause(): Completable = roomPlayer.pause()
}
