/*
 * Contract for room metadata: lookup by room id as Realm results, and save from a RoomProto.
 */
package app.room.cache.store

import app.room.model.RoomMeta
import fm.awa.data.proto.RoomProto
import io.realm.RealmResults

interface RoomMetaStore {

  fun observeRoomMeta(roomId: String): RealmResults<RoomMeta>

  fun saveRoom(proto: RoomProto)
}
