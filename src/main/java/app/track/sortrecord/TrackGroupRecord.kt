package app.track.sortrecord

import app.discovery.model.ArtistEntity
import app.playback.track.PlaybackTrack
import io.realm.RealmList
import io.realm.RealmObject

/**
 * tracks starts as an empty list rather than null before the record is saved.
 */
open class TrackGroupRecord : RealmObject() {
    var trackKey : String = ""
    var groupKey : String? = null
    var updatedAt : Long = 0L
    var trackRef : ArtistEntity? = null
    var tracks  : RealmList<PlaybackTrack> = RealmList()
    var position : Int = 0
    var name : String = ""
    var subtitle : String = ""
    var summary : String = ""
}
