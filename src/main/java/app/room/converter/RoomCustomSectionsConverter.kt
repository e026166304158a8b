package app.room.converter

import app.room.model.CustomSectionsRealm
import fm.awa.data.proto.RoomCustomSectionsProto

/**
 * Builds the stored list of custom room sections from one response.
 */
interface RoomCustomSectionsConverter {
    fun convert(proto: RoomCustomSectionsProto, timestamp: Long): CustomSectionsRealm
}
