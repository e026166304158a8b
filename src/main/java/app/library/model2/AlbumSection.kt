/*
 * Realm-persisted record that holds an ordered list of Playlist items, tagged with a key, id and
 * sortOrder.
 */
package app.library.model2

import app.playlist.model.Playlist
import io.realm.RealmList
import io.realm.RealmObject

open class AlbumSection (
    var key: String = "",
    var sortOrder: Long = 0,
    var id: Long = 0,
    var items: RealmList<Playlist> = RealmList()
) : RealmObject()
