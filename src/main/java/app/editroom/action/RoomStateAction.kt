package app.editroom.action

import g.a.u.b.c_2

interface RoomStateAction {
    /**
     * Identifies the target by room id and a second request id.
     */
    fun build(roomId: String, requestId: String): c_2
}
