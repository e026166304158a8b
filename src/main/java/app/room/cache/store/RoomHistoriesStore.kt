/*
 * Contract for the room-history cache: an unfiltered Realm read and a save from RoomsProto.
 */
package app.room.cache.store

import app.room.model.RoomSectionListRealm
import fm.awa.data.proto.RoomsProto
import io.realm.RealmResults

interface RoomHistoriesStore {
  fun get(): RealmResults<RoomSectionListRealm>

  fun saveRooms(proto: RoomsProto)
}
