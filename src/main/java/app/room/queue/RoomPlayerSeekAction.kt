package app.room.queue

import g.a.u.b.c_2

/**
 * Seek position is in milliseconds, as the parameter name states.
 */
fun interface RoomPlayerSeekAction {
    fun seekPlayer(positionMs: Long): c_2
}
