/*
 * Stores custom sections without a room id. saveCustomSections converts the proto with
 * clock.millis() and writes it with insertOrUpdate inside a transaction. get returns every
 * CustomSectionsRealm row with no filter, so rows stored by any save come back together.
 */
package app.room.cache.store

import app.Clock
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.room.converter.RoomCustomSectionsConverter
import app.room.model.CustomSectionsRealm
import fm.awa.data.proto.RoomCustomSectionsProto
import io.realm.RealmResults

class RoomCustomSectionsRealmStore(
  realmUtil: RealmUtil,
  private val clock: Clock,
  private val roomCustomSectionsConverter: RoomCustomSectionsConverter
) : BaseRealmRepository(realmUtil), RoomCustomSectionsStore {

  override fun get(): RealmResults<CustomSectionsRealm> {
    return queryList { realm ->
      RealmQueries.findAll(
        realm = realm,
        clazz = CustomSectionsRealm::class.java
      )
    }
  }

  override fun saveCustomSections(proto: RoomCustomSectionsProto) {
    runTransaction { realm ->
      realm.insertOrUpdate(roomCustomSectionsConverter.convert(proto, clock.millis()))
    }
  }
}
