package app.editroom.action

import fm.awa.data.edit_room.dto.EditRoom
import g.a.u.b.c_2

interface CreateRoomAction {
    /**
     * Builds the operation that creates a room from this description.
     */
    fun build(create: EditRoom.Create): c_2
}
