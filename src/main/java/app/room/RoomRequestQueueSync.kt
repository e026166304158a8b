/*
 * Declares a sync of one room's request queue, reported as a Completable.
 */
package app.room

import io.reactivex.rxjava3.core.Completable

interface RoomRequestQueueSync {
    fun syncRoomRequests(roomId: String): Completable
}
