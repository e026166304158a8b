/*
 * Realm record of a room's metadata sections, keyed by a primary-key id.
 */
package app.room.model

import io.realm.annotations.PrimaryKey
import io.realm.RealmList
import io.realm.RealmObject

open class RoomSectionsRealm : RealmObject() {
    @PrimaryKey
    var id: String = ""
    var sections: RealmList<RoomMeta> = RealmList()
}
