/*
 * A Realm object holding custom section items for a listId, with a revision number.
 */
package app.room.model

import io.realm.RealmList
import io.realm.RealmObject

open class RoomTrackList : RealmObject() {

    var listId: String = ""
    var items: RealmList<CustomSectionRealm> = RealmList()
    var revision: Long = 0
}
