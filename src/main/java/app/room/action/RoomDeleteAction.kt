/*
 * Contract for deleting the room with the given ID, with the outcome reported as a Completable.
 */
package app.room.action

import io.reactivex.rxjava3.core.Completable

interface RoomDeleteAction {
    fun deleteRoom(roomId: String): Completable
}
