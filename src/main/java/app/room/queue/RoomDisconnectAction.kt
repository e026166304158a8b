/*
 * Declares one parameterless disconnect call that returns a Completable.
 */
package app.room.queue

import io.reactivex.rxjava3.core.Completable

fun interface RoomDisconnectAction {
    operator fun invoke(): Completable
}
