/*
 * Contract for building a RoomSectionsRealm from a RoomsProto under a recommended-rooms id and a
 * timestamp.
 */
package app.room.converter

import app.room.model.RoomSectionsRealm
import fm.awa.data.proto.RoomsProto
import fm.awa.data.room.dto.RecommendedRoomsId

interface RecommendedRoomsConverter {
    fun convertRecommendedRooms(
        roomsId: RecommendedRoomsId,
        proto: RoomsProto,
        timestamp: Long
    ): RoomSectionsRealm
}
