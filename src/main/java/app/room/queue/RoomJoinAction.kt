package app.room.queue

import app.player.PlayerController
import app.playermode.model.PlayerStates
import app.room.RoomConnection

import fm.awa.common.rx.andLazy

import g.a.u.b.c_2

/**
 * Joins a room and then marks the player as running in ROOM mode.
 */
class RoomJoinAction(
    private val roomRealtimeCommand: RoomConnection,
    private val mediaPlayerCommand: PlayerController
) : RoomIdAction {
    override fun joinRoom(roomId: String): c_2 =
        roomRealtimeCommand.joinRoom(roomId).andLazy {
            // Kept inside a lambda rather than called here, so the switch to ROOM is not evaluated
            // eagerly alongside joinRoom.
            mediaPlayerCommand.setPlayerStatesActiveType(PlayerStates.Type.ROOM)
        }
}
