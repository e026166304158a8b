/*
 * Realm-stored room record, keyed by a unique id, holding a name and two image URLs.
 */
package app.room.model

import io.realm.annotations.PrimaryKey
import io.realm.RealmObject

open class RoomMetaState : RealmObject() {
    @PrimaryKey
    var id: String = ""
    var name: String = ""
    var thumbnailUrl: String = ""
    var backgroundUrl: String = ""
}
