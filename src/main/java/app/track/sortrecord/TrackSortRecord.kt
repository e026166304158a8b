package app.track.sortrecord

import app.playback.track.PlaybackTrack
import io.realm.RealmObject

/**
 * Filled by TrackRecordMapper. sortCategoryKey and sortName hold the raw title and artist name and
 * may be null.
 */
open class TrackSortRecord : RealmObject() {
    var trackKey: String = ""

    var sortCategoryKey: String? = null
    var sortName: String? = null

    var updatedAt: Long = 0L
    var track: PlaybackTrack? = null
    var sortIndex: Int = 0

    var title: String = ""
    var subtitle: String = ""
    var footer: String = ""

    var filterIndex: Int = 0
    var filterKeyValue: String = ""
    var filterLabel: String = ""
}
