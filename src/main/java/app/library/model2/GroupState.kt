/*
 * Realm group of media items with a name, id and size, and no primary key.
 */
package app.library.model2

import io.realm.RealmList
import io.realm.RealmObject

open class GroupState : RealmObject() {
    var name: String = ""
    var groupId: Long = 0
    var size: Long = 0
    var members: RealmList<MediaItem> = RealmList()
}
