/*
 * Keeps room histories in Realm. saveRooms converts a RoomsProto and the current clock reading
 * through RoomsConverter, then writes the result with insertOrUpdate inside a transaction. get
 * returns all RoomSectionListRealm rows without filtering. No id is passed, so get yields every
 * stored history row.
 */
package app.room.cache.store

import app.Clock
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.room.converter.RoomsConverter
import app.room.model.RoomSectionListRealm
import fm.awa.data.proto.RoomsProto
import io.realm.RealmResults

class RoomHistoriesRealmStore(
  realmUtil: RealmUtil,
  private val clock: Clock,
  private val roomHistoriesConverter: RoomsConverter
) : BaseRealmRepository(realmUtil), RoomHistoriesStore {
  override fun saveRooms(proto: RoomsProto) {
    runTransaction { realm ->
      realm.insertOrUpdate(roomHistoriesConverter.convert(proto, clock.millis()))
    }
  }

  override fun get(): RealmResults<RoomSectionListRealm> {
    return queryList { realm ->
      RealmQueries.findAll(
        realm = realm,
        clazz = RoomSectionListRealm::class.java
      )
    }
  }
}
