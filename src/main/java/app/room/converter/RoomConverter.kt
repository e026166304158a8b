/*
 * Declares the contract for turning a room protobuf into RoomMeta.
 */
package app.room.converter

import app.room.model.RoomMeta
import fm.awa.data.proto.RoomProto

interface RoomConverter {
    fun convert(proto: RoomProto, timestamp: Long): RoomMeta
}
