/*
 * Realm-stored track id with a position and a duration, both starting at zero.
 */
package app.room.model

import io.realm.RealmObject

open class TrackPlaybackState : RealmObject() {
    var trackId: String = ""
    var position: Long = 0L
    var duration: Long = 0L
}
