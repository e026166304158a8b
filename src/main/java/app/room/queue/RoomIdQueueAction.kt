package app.room.queue

import g.a.u.b.c_2

/**
 * Queue operation that needs only a room id.
 */
fun interface RoomIdQueueAction {
    fun clearQuaraTia(roomId: String): c_2
}
