package app.room

import app.room.model.RoomRequestQueue
import g.a.u.b.j_2
import g.a.u.b.y

/**
 * Read side of the queue written by RoomRequestQueueService.
 */
interface RoomRequestQueueProvider {
    fun getRequestQueueSingle(): j_2<RoomRequestQueue>
    fun get(): y<RoomRequestQueue>
}
