package app.playlist.model

import io.realm.RealmObject

/**
 * One timestamp per id; unset records hold an empty id and 0.
 */
open class PlaylistTimestamp : RealmObject() {
    var id: String = ""
    var timestamp: Long = 0L
}
