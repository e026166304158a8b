package app.tag.model

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm model classes must be open, and the defaults give Realm its no-arg constructor.
 */
open class PlaylistTagAll : RealmObject() {

    var playlistId: String = ""
    var tags: RealmList<Tag> = RealmList()
}
