/*
 * A Realm record linking a room to a reason key, a track or artist, and a position.
 */
package app.room.model

import app.discovery.model.ArtistEntity
import app.playback.track.PlaybackTrack
import io.realm.RealmObject

open class RoomEventInfo : RealmObject() {

    var id: String = ""
    var room: RoomMeta? = null
    var reasonKey: Int = 0
    var track: PlaybackTrack? = null
    var artist: ArtistEntity? = null
    var position: Long = 0L
}
