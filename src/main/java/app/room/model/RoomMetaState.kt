package app.room.model

import io.realm.RealmObject

/**
 * Every field defaults to an empty string so Realm can construct it without arguments.
 */
open class RoomMetaState : RealmObject() {
    var id: String = ""
    var name: String = ""
    var thumbnailUrl: String = ""
    var backgroundUrl: String = ""
}
