package app.track.sortrecord

import app.playback.track.PlaybackTrack
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Filled by TrackRecordMapper. name and artistName hold the raw title and artist name and
 * may be null.
 */
open class TrackSortRecord : RealmObject() {
    @PrimaryKey
    var id: String = ""

    var name: String? = null
    var artistName: String? = null

    var downloadedAt: Long = 0L
    var track: PlaybackTrack? = null
    var sortCategory: Int = 0

    var sortIndex: String = ""
    var sortName: String = ""
    var filterName: String = ""

    var artistSortCategory: Int = 0
    var artistSortIndex: String = ""
    var artistSortName: String = ""
}
