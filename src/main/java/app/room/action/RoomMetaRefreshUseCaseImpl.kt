/*
 * Refreshes room meta by delegating to RoomSectionsSource.fetchSections and returning its
 * Completable unchanged.
 */
package app.room.action

import app.room.RoomSectionsSource
import io.reactivex.rxjava3.core.Completable

class RoomMetaRefreshUseCaseImpl(
    private val roomMetaCommand: RoomSectionsSource
) : RoomMetaRefreshUseCase {
    override fun refreshRoomMeta(roomId: String): Completable {
        return roomMetaCommand.fetchSections(roomId)
    }
}
