/*
 * Named Realm list of playlists with a loaded flag and an optional caption.
 */
package app.library.model2

import app.playlist.model.Playlist
import io.realm.RealmList
import io.realm.RealmObject

open class ListState : RealmObject() {
    var name: String = ""
    var items: RealmList<Playlist> = RealmList()
    var loaded = false
    var caption: String? = null
}
