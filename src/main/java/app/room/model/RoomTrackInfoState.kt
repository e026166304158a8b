/*
 * Realm-stored track details: id, title, artist, artwork and length in milliseconds.
 */
package app.room.model

import io.realm.RealmObject

open class RoomTrackInfoState : RealmObject() {
    var id: String = ""
    var title: String = ""
    var artist: String = ""
    var artwork: String = ""
    var durationMillis: Long = 0
}
