/*
 * Connects the player by passing the room ID unchanged to connectById and returning that
 * Completable without adding any scheduling or error handling.
 */
package app.room.action

import app.session.RoomPlayerCommands
import io.reactivex.rxjava3.core.Completable

class PlayerControllerActionImpl(
    private val roomPlayerControllerCommand: RoomPlayerCommands
) : PlayerControllerAction {
    override fun connectPlayer(
        roomId: String
    ): Completable {
        return roomPlayerControllerCommand.connectById(roomId)
    }
}
