/*
 * Realm-persisted record that holds an ordered Playlist list under a key, id and timestamp.
 */
package app.library.model2

import app.playlist.model.Playlist
import io.realm.RealmList
import io.realm.RealmObject

open class GenreSection (
    var key: String = "id",
    var id: Long = 0,
    var timestamp: Long = 0,
    var items: RealmList<Playlist> = RealmList()
) : RealmObject()
