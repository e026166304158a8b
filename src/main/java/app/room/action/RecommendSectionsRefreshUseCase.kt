/*
 * Contract for refreshing a room's recommended sections as a Completable.
 */
package app.room.action

import io.reactivex.rxjava3.core.Completable

interface RecommendSectionsRefreshUseCase {
    fun refreshRecommendSections(roomId: String): Completable
}
