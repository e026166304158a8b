package app.room.model

import app.playback.track.PlaybackTrack
import io.realm.RealmList
import io.realm.RealmObject

open class RoomTrackHolder : RealmObject() {

    var listId: String = ""
    /**
     * Tracks held under listId; a new holder starts with none.
     */
    var tracks: RealmList<PlaybackTrack> = RealmList()
}
