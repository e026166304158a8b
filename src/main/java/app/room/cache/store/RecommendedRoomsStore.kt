/*
 * Contract for a recommended-rooms cache keyed by RecommendedRoomsId, with a Realm-typed read and
 * a proto-based write.
 */
package app.room.cache.store

import app.room.model.RoomSectionsRealm
import fm.awa.data.proto.RoomsProto
import fm.awa.data.room.dto.RecommendedRoomsId
import io.realm.RealmResults

interface RecommendedRoomsStore {

  fun observeRecommendedRooms(roomsId: RecommendedRoomsId): RealmResults<RoomSectionsRealm>

  fun saveRecommendedRooms(
    roomsId: RecommendedRoomsId,
    roomsProto: RoomsProto
  )
}
