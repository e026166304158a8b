/*
 * Each invocation syncs room history by passing the fixed value 10 to syncHistory. The companion
 * object is empty.
 */
package app.room.action

import app.room.RoomHistorySync
import io.reactivex.rxjava3.core.Completable

class RoomHistoryActionImpl(
    private val roomHistoryCommand: RoomHistorySync,
) : RoomHistoryAction {

    override operator fun invoke(): Completable {
        return roomHistoryCommand.syncHistory(10)
    }

    companion object
}
