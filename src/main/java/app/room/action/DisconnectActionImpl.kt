/*
 * Forwards each invocation to the player commands' disconnect(), so threading, errors and
 * completion are whatever that Completable defines.
 */
package app.room.action

import app.session.RoomPlayerCommands
import io.reactivex.rxjava3.core.Completable

class DisconnectActionImpl(
    private val roomPlayerControllerCommand: RoomPlayerCommands
) : DisconnectAction {
    override operator fun invoke(): Completable {
        return roomPlayerControllerCommand.disconnect()
    }
}
