package app.room.queue

import g.a.u.b.c_2

/**
 * Joins the room with the given id; RoomJoinAction implements it.
 */
fun interface RoomIdAction {
    fun joinRoom(roomId: String): c_2
}
