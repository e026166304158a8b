/*
 * Declares a sync of room schedules that takes a limit and returns a Completable.
 */
package app.room

import io.reactivex.rxjava3.core.Completable

interface RoomSchedulesService {
    fun syncRoomSchedules(limit: Int): Completable
}
