/*
 * Contract for caching custom sections per room id, read as RoomTrackList Realm results and saved
 * from RoomCustomSectionsProto.
 */
package app.room.cache.store

import app.room.model.RoomTrackList
import fm.awa.data.proto.RoomCustomSectionsProto
import io.realm.RealmResults

interface RoomCustomSectionsCacheStore {

  fun observeCacheCustomSections(roomId: String): RealmResults<RoomTrackList>

  fun saveCustomSections(roomId: String, proto: RoomCustomSectionsProto)
}
