/*
 * Implements RoomDeleteAction.deleteRoom by forwarding the room id to
 * RoomSectionsSource.syncSections and returning its Completable.
 */
package app.room.action

import app.room.RoomSectionsSource
import io.reactivex.rxjava3.core.Completable

class RoomMetaUseCaseImpl(
    private val roomMetaCommand: RoomSectionsSource
) : RoomDeleteAction {
    override fun deleteRoom(roomId: String): Completable {
        return roomMetaCommand.syncSections(roomId)
    }
}
