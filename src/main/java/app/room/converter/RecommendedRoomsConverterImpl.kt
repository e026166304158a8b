/*
 * Builds a RoomSectionsRealm keyed by the recommended-rooms id. Each room in the proto is
 * converted with RoomConverter and the given timestamp, and the results are appended to sections.
 */
package app.room.converter

import app.room.model.RoomSectionsRealm
import fm.awa.data.proto.RoomsProto
import fm.awa.data.room.dto.RecommendedRoomsId

class RecommendedRoomsConverterImpl(
    private val roomMetaConverter: RoomConverter
) : RecommendedRoomsConverter {
    override fun convertRecommendedRooms(
        roomsId: RecommendedRoomsId,
        roomsProto: RoomsProto,
        timestamp: Long
    ): RoomSectionsRealm {
        return RoomSectionsRealm().apply {
            this.id = roomsId.id
            // A null rooms list adds nothing. Null entries, and rooms that RoomConverter turns
            // into null, are skipped.
            roomsProto.rooms?.let { rooms ->
                sections.addAll(rooms.mapNotNull {
                    it?.let { roomMetaConverter.convert(it, timestamp) }
                })
            }
        }
    }
}
