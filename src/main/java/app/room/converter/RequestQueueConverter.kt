/*
 * Declares conversion of a request queue response into the RoomRequestQueue model.
 */
package app.room.converter

import app.room.model.RoomRequestQueue
import fm.awa.data.proto.RoomRequestQueueResponseProto

interface RequestQueueConverter {
    fun convertRequestQueue(
        proto: RoomRequestQueueResponseProto
    ): RoomRequestQueue
}
