/*
 * Joins a room on the realtime connection, then loads the player in ROOM mode. The load sits in a
 * lambda, so it is not built when joinRoom runs.
 */
package app.room.queue

import app.player.PlayerController
import app.playermode.model.PlayerStates
import app.room.RoomConnection

import fm.awa.common.rx.andLazy

import io.reactivex.rxjava3.core.Completable

class RoomJoinAction(
    private val roomRealtimeCommand: RoomConnection,
    private val mediaPlayerCommand: PlayerController
) : RoomIdAction {
    override fun joinRoom(roomId: String): Completable =
        roomRealtimeCommand.joinRoom(roomId).andLazy {
            mediaPlayerCommand.load(PlayerStates.ActiveType.ROOM)
        }
}
