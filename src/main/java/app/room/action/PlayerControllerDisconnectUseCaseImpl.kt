/*
 * Chains RoomPlayerCommands.disconnect() with connectById(roomId) through andLazy; the connectById
 * Completable is created inside the lambda rather than up front, and the combined Completable is
 * returned.
 */
package app.room.action

import app.session.RoomPlayerCommands
import fm.awa.common.rx.andLazy
import io.reactivex.rxjava3.core.Completable

class PlayerControllerDisconnectUseCaseImpl(
    private val roomPlayerControllerCommand: RoomPlayerCommands
) : PlayerControllerDisconnectUseCase {
    override fun disconnect(roomId: String): Completable {
        return roomPlayerControllerCommand.disconnect().andLazy {
            roomPlayerControllerCommand.connectById(roomId)
        }
    }
}
