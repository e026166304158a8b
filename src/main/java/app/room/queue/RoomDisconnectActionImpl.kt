package app.room.queue

import app.player.PlayerController
import app.playermode.model.PlayerStates
import app.room.LatestQuaraTiaEventsService
import app.room.RoomConnection
import app.room.RoomMediaQueueEditor

import io.reactivex.rxjava3.core.Completable

/**
 * Undoes a join: disconnects, clears the queue and latest events, and returns the player to NORMAL
 * mode.
 */
class RoomDisconnectActionImpl(
    private val roomRealtimeCommand: RoomConnection,
    private val quaraTiaCommand: RoomMediaQueueEditor,
    private val mediaPlayerCommand: PlayerController,
    private val latestQuaraTiaEventsCommand: LatestQuaraTiaEventsService
) : RoomDisconnectAction {
    /**
     * All four calls run as soon as invoke runs, before Completable.mergeArray gets their results. NORMAL is the
     * counterpart of the ROOM mode set by RoomJoinAction.
     */
    override operator fun invoke(): Completable =
        Completable.mergeArray(
            roomRealtimeCommand.disconnect(),
            quaraTiaCommand.clear(),
            mediaPlayerCommand.load(PlayerStates.ActiveType.NORMAL),
            latestQuaraTiaEventsCommand.clear()
        )
}
