/*
 * Contract for an unkeyed custom-sections cache: get returns all stored rows, and
 * saveCustomSections writes from a proto.
 */
package app.room.cache.store

import app.room.model.CustomSectionsRealm
import fm.awa.data.proto.RoomCustomSectionsProto
import io.realm.RealmResults

interface RoomCustomSectionsStore {

  fun get(): RealmResults<CustomSectionsRealm>

  fun saveCustomSections(proto: RoomCustomSectionsProto)
}
