/*
 * Contract for converting a RoomsProto into a timestamped RoomRecordList.
 */
package app.room.converter

import app.room.model.RoomRecordList
import fm.awa.data.proto.RoomsProto

interface RoomListConverter {
    fun convertRooms(proto: RoomsProto, timestamp: Long): RoomRecordList
}
