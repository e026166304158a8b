package app.editroom.action

import g.a.u.b.c_2

interface RoomRequestAction {
    /**
     * Same shape as the room state build; only the purpose differs.
     */
    fun build(roomId: String, requestId: String): c_2
}
