/*
 * Realm-persisted record that holds an ordered Playlist list together with a key, id and
 * sortOrder.
 */
package app.library.model2

import app.playlist.model.Playlist
import io.realm.RealmList
import io.realm.RealmObject

open class ArtistSection (
    var key: String = "",
    var sortOrder: Long = 0,
    var id: Long = 0,
    var items: RealmList<Playlist> = RealmList()
) : RealmObject()
