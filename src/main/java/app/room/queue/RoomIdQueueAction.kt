/*
 * Declares one call taking a room id and returning a Completable.
 */
package app.room.queue

import io.reactivex.rxjava3.core.Completable

fun interface RoomIdQueueAction {
    fun clearQuaraTia(roomId: String): Completable
}
