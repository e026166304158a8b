/*
 * Realm object holding a list of playlists under a plain id that is not a primary key.
 */
package app.playlist.model

import io.realm.RealmList
import io.realm.RealmObject

open class PlaylistBucket : RealmObject() {
    var id: String = ""
    var playlists: RealmList<Playlist> = RealmList()
}
