package app.room.model

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm models must be open, and the defaults give them a no-argument constructor.
 */
open class RoomSectionsRealm : RealmObject() {
    var id: String = ""
    var sections: RealmList<RoomRecord> = RealmList()
}
