/*
 * Each invocation syncs room schedules by passing the fixed value 100 to syncRoomSchedules. The
 * companion object is empty.
 */
package app.room.action

import app.room.RoomSchedulesService
import io.reactivex.rxjava3.core.Completable

class RoomSchedulesActionImpl(
    private val roomSchedulesCommand: RoomSchedulesService,
) : RoomSchedulesAction {

    override operator fun invoke(): Completable {
        return roomSchedulesCommand.syncRoomSchedules(100)
    }

    companion object
}
