package app.editroom.action

import g.a.u.b.c_2

internal interface MyPlaylistQueueAction {
    /**
     * Builds the operation that adds this user playlist to the queue.
     */
    fun build(myPlaylistId: String): c_2
}
