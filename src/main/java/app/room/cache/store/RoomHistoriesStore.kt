package app.room.cache.store

import app.room.model.RoomSectionListRealm
import fm.awa.data.proto.RoomsProto
import app.realm.d1

/**
 * Room histories are stored unkeyed and read back as a whole.
 */
interface RoomHistoriesStore {
  fun get(): d1<RoomSectionListRealm>

  fun saveRooms(proto: RoomsProto)
}
