/*
 * Refreshes recommended sections by delegating to RoomRequestQueueSync.syncRoomRequests for the
 * given room and returning its Completable.
 */
package app.room.action

import app.room.RoomRequestQueueSync
import io.reactivex.rxjava3.core.Completable

class RecommendSectionsRefreshUseCaseImpl(
    private val roomRecommendSectionsCommand: RoomRequestQueueSync
) : RecommendSectionsRefreshUseCase {
    override fun refreshRecommendSections(roomId:String): Completable {
        return roomRecommendSectionsCommand.syncRoomRequests(roomId)
    }
}
