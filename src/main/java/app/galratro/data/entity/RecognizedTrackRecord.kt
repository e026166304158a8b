package app.galratro.data.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm Model: the track a recognition matched, as the recognition service named it. isAvailable
 * is false while the track is not in the catalogue, when a distribution request can be sent.
 */
open class RecognizedTrackRecord : RealmObject() {

    @PrimaryKey
    var id: String = ""

    var trackName: String? = null

    var artistName: String? = null

    var albumName: String? = null

    var isAvailable: Boolean = false
}
