/*
 * Implements the seek by passing the millisecond position unchanged to the room player's position
 * setter.
 */
package app.room.queue

import app.session.RoomPlayerPositionSetter

import io.reactivex.rxjava3.core.Completable

class RoomPlayerSeekActionImpl(
    private val roomPlayerCommand: RoomPlayerPositionSetter
) : RoomPlayerSeekAction {
    override fun seekPlayer(positionMs: Long): Completable = roomPlayerCommand.setPosition(positionMs)
}
