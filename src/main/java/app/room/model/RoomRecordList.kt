/*
 * A Realm object grouping room metadata records into one list.
 */
package app.room.model

import io.realm.RealmList
import io.realm.RealmObject

open class RoomRecordList : RealmObject() {

    var primaryKey: String = "id"
    var rooms: RealmList<RoomMeta> = RealmList()
}
