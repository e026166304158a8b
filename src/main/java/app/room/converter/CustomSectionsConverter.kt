/*
 * Declares the contract for turning a room's custom sections response into a track list.
 */
package app.room.converter

import app.room.model.RoomTrackList
import fm.awa.data.proto.RoomCustomSectionsProto

interface CustomSectionsConverter {
    fun convertCustomSections(roomId: String, proto: RoomCustomSectionsProto, now: Long): RoomTrackList
}
