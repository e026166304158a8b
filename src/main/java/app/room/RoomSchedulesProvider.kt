package app.room

import app.room.model.RoomRecordList
import app.realm.d1

/**
 * Supplies the room schedules read from RoomSchedulesSource.
 */
interface RoomSchedulesProvider {
    fun get(): d1<RoomRecordList>
}
