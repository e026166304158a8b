/*
 * Declares one call that seeks the room player to a position in milliseconds.
 */
package app.room.queue

import io.reactivex.rxjava3.core.Completable

fun interface RoomPlayerSeekAction {
    fun seekPlayer(positionMs: Long): Completable
}
