package app.room.converter

import app.room.model.RoomSectionListRealm
import fm.awa.data.proto.RoomsProto

/**
 * Converts a room list response into a stored section list.
 */
interface RoomsConverter {
    fun convert(proto: RoomsProto, timestamp: Long): RoomSectionListRealm
}
