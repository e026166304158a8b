/*
 * Fetches recommended rooms from MainApi, passing limit through, on the IO scheduler, and saves
 * the response in RecommendedRoomsStore under the given id, completing once the save finishes.
 */
package app.room

import app.room.cache.store.RecommendedRoomsStore
import app.user.api2.MainApi
import fm.awa.data.room.dto.RecommendedRoomsId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class RecommendedRoomsSyncImpl(
    private val meApi : MainApi,
    private val recommendedRoomsRepository: RecommendedRoomsStore
) : RecommendedRoomsSync {
    override fun syncRecommendedRooms(
        recommendedRoomsId: RecommendedRoomsId,
        limit: Int
    ): Completable {
        return meApi
            .getRecommendedRooms(limit)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable {
                // The save runs only after a successful fetch; an API error ends the Completable
                // without touching the store.
                Completable.fromAction {
                    recommendedRoomsRepository.saveRecommendedRooms(
                        roomsId = recommendedRoomsId,
                        roomsProto = it
                    )
                }
            }
    }
}
