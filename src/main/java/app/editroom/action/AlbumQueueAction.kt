package app.editroom.action

import g.a.u.b.c_2

interface AlbumQueueAction {
    /**
     * Builds the operation that adds this album to the edit room queue.
     */
    fun build(albumId: String): c_2
}
