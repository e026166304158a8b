/*
 * Realm entity for a track that is not yet downloaded, with no primary key, linking a playback
 * track and two derived strings that the album and artist mappers read.
 */
package app.offline.model

import app.playback.track.PlaybackTrack
import io.realm.RealmObject

open class NotDownloadedTrack : RealmObject() {
    var id: String = ""
    var contentId: String = ""
    var albumId: String = ""
    var title: String = ""
    var active: Boolean = false
    var offlinedAt: Long = 0L
    var updatedAt: Long = 0L
    var track: PlaybackTrack? = null
}
