package app.track.sortrecord

import app.album.detail.cache.AlbumDetailCache
import app.playback.track.PlaybackTrack
import io.realm.RealmObject

open class TrackItemRecord : RealmObject() {
    var trackKey : String = ""
    var filterKey: String = ""
    var sortLabel: String = ""

    var sortCategory: AlbumDetailCache? = null
    var track: PlaybackTrack? = null
    var updatedAt: Long = 0L
    var sortOrder: Int = 0
    var title: String = ""
    var subtitle: String = ""
    var sortNameValue: String = ""
    /**
     * Starts at -1 instead of 0, so an unassigned index never equals the first real one.
     */
    var sortIndex: Int = -1
    var position: Int = 0
}
