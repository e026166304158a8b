package app.editroom.action

import g.a.u.b.c_2

interface RequestTracksAction {
    /**
     * Builds the track request for the room with this id.
     */
    fun build(roomId: String): c_2
}
