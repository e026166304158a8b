/*
 * Realm object keyed by id that holds an ordered playlist list and the time it was loaded.
 */
package app.playlist.model

import io.realm.annotations.PrimaryKey
import io.realm.RealmList
import io.realm.RealmObject

open class PlaylistGroup : RealmObject() {
    @PrimaryKey
    var id: String = ""
    var playlists: RealmList<Playlist> = RealmList()
    var loadedAt: Long = 0
}
