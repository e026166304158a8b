/*
 * Declares one call that joins the room with the given id.
 */
package app.room.queue

import io.reactivex.rxjava3.core.Completable

fun interface RoomIdAction {
    fun joinRoom(roomId: String): Completable
}
