/*
 * Realm record of one custom section: its id, optional title, event info items and a timestamp.
 */
package app.room.model

import io.realm.RealmList
import io.realm.RealmObject

open class CustomSectionRealm : RealmObject() {
    var id: String = ""
    var title: String? = null
    var items: RealmList<RoomEventInfo> = RealmList()
    var timestamp: Long = 0
}
