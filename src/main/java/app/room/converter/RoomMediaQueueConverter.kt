package app.room.converter

import app.room.model.QuaraTia
import fm.awa.data.proto.RoomMediaQueueResponseProto

/**
 * Converts a media queue response into a queue bound to the given room.
 */
interface RoomMediaQueueConverter {
    fun convert(roomId: String, proto: RoomMediaQueueResponseProto): QuaraTia
}
