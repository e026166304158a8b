/*
 * Declares a recommended-rooms sync for an id, bounded by limit, as a Completable.
 */
package app.room

import fm.awa.data.room.dto.RecommendedRoomsId
import io.reactivex.rxjava3.core.Completable

interface RecommendedRoomsSync {
    fun syncRecommendedRooms(recommendedRoomsId: RecommendedRoomsId, limit: Int): Completable
}
