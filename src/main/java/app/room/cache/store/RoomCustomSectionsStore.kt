package app.room.cache.store

import app.room.model.CustomSectionsRealm
import fm.awa.data.proto.RoomCustomSectionsProto
import app.realm.d1

/**
 * Holds a single unkeyed set of custom sections, unlike the per-room cache store.
 */
interface RoomCustomSectionsStore {

  fun get(): d1<CustomSectionsRealm>

  fun saveCustomSections(proto: RoomCustomSectionsProto)
}
