package app.editroom.action

import g.a.u.b.c_2

interface PlaylistQueueAction {
    /**
     * Builds the operation that adds this playlist to the queue.
     */
    fun build(playlistId: String): c_2
}
