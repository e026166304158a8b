package app.galratro.data.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The track a music recognition result points at: its id, the names shown on the track request
 * screen, and whether it is already available to play (then no request is needed).
 */
open class RecognizedTrackRecord : RealmObject() {
    @PrimaryKey
    var id: String = ""
    var trackName: String? = null
    var artistName: String? = null
    var isAvailable: Boolean = false
}
