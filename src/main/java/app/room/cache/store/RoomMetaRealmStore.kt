/*
 * Caches per-room metadata in Realm. saveRoom converts a RoomProto with clock.millis() through
 * RoomConverter and writes it with insertOrUpdate inside a transaction. observeRoomMeta queries
 * RoomMeta rows by roomId. saveRoom takes no id, so a later lookup finds the row only through the
 * id the converter writes.
 */
package app.room.cache.store

import app.Clock
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.room.converter.RoomConverter
import app.room.model.RoomMeta
import fm.awa.data.proto.RoomProto
import io.realm.RealmResults

class RoomMetaRealmStore(
  realmUtil: RealmUtil,
  private val clock: Clock,
  private val roomMetaConverter: RoomConverter
) : BaseRealmRepository(realmUtil), RoomMetaStore {

  override fun observeRoomMeta(roomId: String): RealmResults<RoomMeta> {
    return queryList { realm ->
      RealmQueries.findAllById(
        realm = realm,
        id = roomId,
        clazz = RoomMeta::class.java
      )
    }
  }

  override fun saveRoom(proto: RoomProto) {
    runTransaction { realm ->
      realm.insertOrUpdate(roomMetaConverter.convert(proto, clock.millis()))
    }
  }
}
