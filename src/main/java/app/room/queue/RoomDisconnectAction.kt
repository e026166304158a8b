package app.room.queue

import g.a.u.b.c_2

/**
 * Leaves a room; takes no room id.
 */
fun interface RoomDisconnectAction {
    operator fun invoke(): c_2
}
