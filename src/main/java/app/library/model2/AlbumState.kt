/*
 * Realm record holding an album's loaded playlists together with its position, total and version
 * counters.
 */
package app.library.model2

import app.playlist.model.Playlist
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AlbumState : RealmObject() {
    /**
     * Rows keep the default id unless one is assigned, and primary keys must be unique.
     */
    @PrimaryKey var id: String = "id"
    var albumId: Long = 0
    var position: Long = 0
    var version: Long = 0
    var total: Long = 0
    var items: RealmList<Playlist> = RealmList()
}
