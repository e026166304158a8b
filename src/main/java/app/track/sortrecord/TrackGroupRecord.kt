/*
 * A Realm-persisted group of tracks keyed by id that holds a name, an optional artist and its
 * track list, with one set of sort and filter keys.
 */
package app.track.sortrecord

import app.discovery.model.ArtistEntity
import app.playback.track.PlaybackTrack
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TrackGroupRecord : RealmObject() {
    @PrimaryKey
    var id : String = ""
    var name : String? = null
    var downloadedAt : Long = 0L
    var artist : ArtistEntity? = null
    var tracks  : RealmList<PlaybackTrack> = RealmList()
    var sortCategory : Int = 0
    var sortIndex : String = ""
    var sortName : String = ""
    var filterName : String = ""
}
