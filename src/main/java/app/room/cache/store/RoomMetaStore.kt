package app.room.cache.store

import app.room.model.RoomRecord
import fm.awa.data.proto.RoomProto
import app.realm.d1

/**
 * Room metadata is cached per room id and observed by it.
 */
interface RoomMetaStore {

  fun observeRoomMeta(roomId: String): d1<RoomRecord>

  fun saveRoom(proto: RoomProto)
}
