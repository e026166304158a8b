/*
 * Produces the playback position of whichever player is active, normal or room, as a Flowable of
 * PlayerPosition. Two helpers pair a queue stream with a raw position stream and turn the raw
 * value into an absolute position and a progress measured from the current track's start offset. A
 * third helper emits the active type. invoke combines all three streams and selects one position
 * for each emission.
 */
package app.playback.provider

import app.media.queue.MediaQueueObservables
import app.player.PlayerObservables
import app.playback.cause.PlayerPosition
import app.playermode.model.PlayerStates
import app.room.QuaraTiaProvider
import app.session.RoomPlayerPositionObserver
import io.reactivex.rxjava3.core.Flowable

class PlayerPositionObserver(
    private val mediaQueueQuery: MediaQueueObservables,
    private val mediaPlayerQuery: PlayerObservables,
    private val quaraTiaQuery: QuaraTiaProvider,
    private val roomPlayerQuery: RoomPlayerPositionObserver
) : PlayerPositionProvider {

    /**
     * Emits only after both the media queue and the playback position have emitted once. Each
     * later emission from either stream recomputes the position, and equal consecutive results are
     * dropped. With no current track the result is PlayerPosition.ZERO.
     */
    fun observeNormalPlayerPosition(): Flowable<PlayerPosition> {
        return Flowable
            .combineLatest(
                mediaQueueQuery.getMediaQueue(),
                mediaPlayerQuery.observePlaybackPosition()
            ) { queue, position ->
                queue
                    .currentMediaTrack
                    ?.let { mediaTrack ->
                        // Offline tracks already report the absolute position
                        if (mediaTrack.isOfflineTrack) {
                            // For an offline track with trackCondition.start 30000 and position
                            // 45000, actual stays 45000 and progress becomes 15000.
                            PlayerPosition(
                                actual = position,
                                progress = position - mediaTrack.trackCondition.start
                            )
                        } else {
                            // Otherwise the position counts from the start offset: start 30000 and
                            // position 15000 give actual 45000 and progress 15000.
                            PlayerPosition(
                                actual = position + mediaTrack.trackCondition.start,
                                progress = position
                            )
                        }
                    }
                    ?: PlayerPosition.ZERO
            }
            .distinctUntilChanged()
    }

    /**
     * Reduces player states to the active type and emits only when it changes, so repeated state
     * updates with the same type do not trigger a new selection in invoke.
     */
    fun observePlayerActiveType(): Flowable<PlayerStates.ActiveType> {
        return mediaPlayerQuery
            .observePlayerStates()
            .map { states ->
                states.activeType
            }
            .distinctUntilChanged()
    }

    /**
     * Same pairing for the room player, but the start offset is always added, as in the
     * non-offline normal branch; no current track yields ZERO.
     */
    fun observeRoomPlayerPosition(): Flowable<PlayerPosition> {
        return Flowable
            .combineLatest(
                quaraTiaQuery.observeQuaraTia(),
                roomPlayerQuery.observePosition()
            ) { queue, position ->
                queue
                    .currentMediaTrack
                    ?.let { track ->
                        PlayerPosition(
                            actual = position + track.trackCondition.start,
                            progress = position
                        )
                    }
                    ?: PlayerPosition.ZERO
            }
            .distinctUntilChanged()
    }

    /**
     * Each position stream is merged with an initial ZERO, so combineLatest can emit as soon as
     * the active type arrives, before the inactive player has reported anything. Both position
     * streams stay subscribed whichever type is active, and the combined output is not
     * deduplicated.
     */
    override fun invoke(): Flowable<PlayerPosition> {
        // Pick the position of whichever player is currently active
        return Flowable.combineLatest(
            observePlayerActiveType(),
            Flowable.merge(Flowable.just(PlayerPosition.ZERO), observeNormalPlayerPosition()),
            Flowable.merge(Flowable.just(PlayerPosition.ZERO), observeRoomPlayerPosition())
        ) { activeType, normalPosition, roomPosition ->
            when (activeType) {
                // This when has no else, so a new PlayerStates.ActiveType value must be handled here for
                // the code to compile.
                PlayerStates.ActiveType.NORMAL -> normalPosition
                // When the type switches, the other stream's latest value is emitted at once; this
                // is ZERO if that stream has not emitted yet.
                PlayerStates.ActiveType.ROOM -> roomPosition
            }
        }
    }

}
