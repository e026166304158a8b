/*
 * Realm model marked deprecated that stores a playback track link with its track, artist and album
 * names, availability, byte size and timestamp, without a primary key.
 */
package favorites.kind.model

import app.playback.track.PlaybackTrack
import io.realm.RealmObject

@Deprecated("use NotDownloadedTrack")
open class DeprecatedCachedTrack : RealmObject() {
    var key: String = ""
    var name: String = ""
    var artistName: String = ""
    var albumName: String = ""

    var isAvailable: Boolean = false

    var timestamp: Long = 0

    var sizeBytes =
        0L

    var owner: PlaybackTrack? = null
}
