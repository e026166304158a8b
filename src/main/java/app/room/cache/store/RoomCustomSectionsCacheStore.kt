package app.room.cache.store

import app.room.model.RoomTrackList
import fm.awa.data.proto.RoomCustomSectionsProto
import app.realm.d1

/**
 * Custom sections are cached per room, unlike the unkeyed RoomCustomSectionsStore.
 */
interface RoomCustomSectionsCacheStore {

  fun observeCacheCustomSections(roomId: String): d1<RoomTrackList>

  fun saveCustomSections(roomId: String, proto: RoomCustomSectionsProto)
}
