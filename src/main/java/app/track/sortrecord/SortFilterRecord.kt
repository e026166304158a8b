/*
 * A Realm-persisted record keyed by id that holds a name, an artist name, an optional cached album
 * and a track count, plus sort keys for each.
 */
package app.track.sortrecord

import app.album.detail.cache.AlbumDetailCache
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SortFilterRecord : RealmObject() {
    @PrimaryKey
    var id: String = ""
    var name: String? = null
    var artistName: String? = null
    var downloadedAt: Long = 0L
    var album: AlbumDetailCache? = null
    var trackCount: Int = 0
    var sortCategory: Int = 0
    var sortIndex: String = ""
    var sortName: String = ""
    var filterName: String = ""
    /**
     * Artist sort keys are stored apart from the name keys.
     */
    var artistSortCategory: Int = 0
    var artistSortIndex: String = ""
    var artistSortName: String = ""
}
