package app.editroom.action

import g.a.u.b.c_2

interface RemoveTrackAction {
    /**
     * The argument is a media track id, not a queue key.
     */
    fun build(trackId: String): c_2
}
