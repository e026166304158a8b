/*
 * Declares read access to the stored custom sections as Realm results.
 */
package app.room

import app.room.model.CustomSectionsRealm
import io.realm.RealmResults

interface RoomCustomSectionsSource {
    fun get(): RealmResults<CustomSectionsRealm>
}
