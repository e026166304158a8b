/*
 * A Realm object that stores playback tracks under a listId primary key, so there is one holder
 * per listId.
 */
package app.room.model

import app.playback.track.PlaybackTrack
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RoomTrackHolder : RealmObject() {

    @PrimaryKey var listId: String = ""
    var tracks: RealmList<PlaybackTrack> = RealmList()
}
