/*
 * Caches a room's custom sections in Realm under its roomId. saveCustomSections converts the proto
 * with the current time through CustomSectionsConverter and inserts or updates the result inside a
 * transaction. observeCacheCustomSections queries the RoomTrackList rows for that same id. Reads
 * see only data written by earlier saves.
 */
package app.room.cache.store

import app.Clock
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.room.converter.CustomSectionsConverter
import app.room.model.RoomTrackList
import fm.awa.data.proto.RoomCustomSectionsProto
import io.realm.RealmResults

class RoomCustomSectionsCacheRealmStore(
  realmUtil: RealmUtil,
  private val clock: Clock,
  private val converter: CustomSectionsConverter
) : BaseRealmRepository(realmUtil), RoomCustomSectionsCacheStore {

  override fun observeCacheCustomSections(roomId: String): RealmResults<RoomTrackList> {
    return queryList { realm ->
      RealmQueries.findAllById(
        realm = realm,
        id = roomId,
        clazz = RoomTrackList::class.java
      )
    }
  }

  override fun saveCustomSections(roomId: String, proto: RoomCustomSectionsProto) {
    runTransaction { realm ->
      realm.insertOrUpdate(converter.convertCustomSections(roomId, proto, clock.millis()))
    }
  }
}
