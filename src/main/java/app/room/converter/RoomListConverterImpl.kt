/*
 * Fills a RoomRecordList with each room of the proto, converted by RoomConverter with the
 * timestamp. A null list adds nothing, and null rooms or null conversions are skipped.
 */
package app.room.converter

import app.listOrEmpty
import app.room.model.RoomRecordList
import fm.awa.data.proto.RoomsProto

class RoomListConverterImpl(
    private val roomMetaConverter: RoomConverter
) : RoomListConverter {
    override fun convertRooms(proto: RoomsProto, timestamp: Long): RoomRecordList {
        return RoomRecordList().apply {
            rooms.addAll(proto.rooms.listOrEmpty().mapNotNull {
                it?.let { roomMetaConverter.convert(it, timestamp) }
            })
        }
    }
}
