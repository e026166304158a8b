/*
 * A Realm-persisted record for one track, keyed by id, that links an optional track and cached
 * album and stores sort keys, an index and a count.
 */
package app.track.sortrecord

import app.album.detail.cache.AlbumDetailCache
import app.playback.track.PlaybackTrack
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TrackItemRecord : RealmObject() {
    @PrimaryKey
    var id : String = ""
    var artistId: String = ""
    var albumId: String = ""

    var album: AlbumDetailCache? = null
    var track: PlaybackTrack? = null
    var downloadedAt: Long = 0L
    var sortCategory: Int = 0
    var sortIndex: String = ""
    var sortName: String = ""
    /**
     * Unlike the sibling records, this field is named trackFilterName rather than filterName.
     */
    var trackFilterName: String = ""
    var trackIndex: Int = -1
    var trackCount: Int = 0
}
