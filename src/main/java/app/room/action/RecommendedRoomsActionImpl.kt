/*
 * Each invocation syncs the FOR_YOU recommended-rooms list with a limit of 3. Both values are
 * fixed here, so callers cannot change them, and the companion object is empty.
 */
package app.room.action

import app.room.RecommendedRoomsSync
import fm.awa.data.room.dto.RecommendedRoomsId
import io.reactivex.rxjava3.core.Completable

class RecommendedRoomsActionImpl(
    private val recommendedRoomsCommand: RecommendedRoomsSync,
) : RecommendedRoomsAction {

    override operator fun invoke(): Completable {
        return recommendedRoomsCommand.syncRecommendedRooms(
            recommendedRoomsId = RecommendedRoomsId.FOR_YOU,
            limit = 3
        )
    }

    companion object
}
