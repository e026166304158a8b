/*
 * Realm object that stores one long timestamp for each primary-key id.
 */
package app.playlist.model

import io.realm.annotations.PrimaryKey
import io.realm.RealmObject

open class PlaylistTimestamp : RealmObject() {
    @PrimaryKey
    var id: String = ""
    var timestamp: Long = 0L
}
