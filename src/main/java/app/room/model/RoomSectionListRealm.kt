/*
 * Realm list of room metadata entries under an id that defaults to "id".
 */
package app.room.model

import io.realm.RealmList
import io.realm.RealmObject

open class RoomSectionListRealm : RealmObject() {
    var id: String = "id"
    var items: RealmList<RoomMeta> = RealmList()
}
