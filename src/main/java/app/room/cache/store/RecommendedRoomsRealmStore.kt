/*
 * Caches recommended-room sections in Realm. saveRecommendedRooms converts a RoomsProto, together
 * with the id and the current clock reading, into Realm objects and writes them with
 * insertOrUpdate inside runTransaction. observeRecommendedRooms queries the RoomSectionsRealm rows
 * whose id equals roomsId.id. The two methods share only the Realm database, so a read returns
 * only what earlier saves stored.
 */
package app.room.cache.store

import app.Clock
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.room.converter.RecommendedRoomsConverter
import app.room.model.RoomSectionsRealm
import fm.awa.data.proto.RoomsProto
import fm.awa.data.room.dto.RecommendedRoomsId
import io.realm.RealmResults

class RecommendedRoomsRealmStore(
  realmUtil: RealmUtil,
  private val recommendedRoomsConverter: RecommendedRoomsConverter,
  private val clock: Clock
) : BaseRealmRepository(realmUtil), RecommendedRoomsStore {

  override fun observeRecommendedRooms(roomsId: RecommendedRoomsId): RealmResults<RoomSectionsRealm> {
    return queryList { realm ->
      RealmQueries.findAllById(
        realm = realm,
        id = roomsId.id,
        clazz = RoomSectionsRealm::class.java
      )
    }
  }

  override fun saveRecommendedRooms(
    roomsId: RecommendedRoomsId,
    roomsProto: RoomsProto
  ) {
    // clock.millis() is read once per save and passed to the converter along with the id and
    // proto.
    runTransaction { realm ->
      realm.insertOrUpdate(recommendedRoomsConverter.convertRecommendedRooms(roomsId, roomsProto, clock.millis()))
    }
  }
}
