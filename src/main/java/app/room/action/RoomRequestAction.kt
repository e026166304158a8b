/*
 * Implements runRoomCommand by calling refreshSections on the sections refresher with the room ID
 * unchanged and returning its Completable.
 */
package app.room.action

import app.room.RoomSectionsRefresher
import io.reactivex.rxjava3.core.Completable

class RoomRequestAction(
    private val roomRequestCommand: RoomSectionsRefresher
) : RoomCommandUseCase {
    override fun runRoomCommand(roomId: String): Completable {
        return roomRequestCommand.refreshSections(roomId)
    }
}
