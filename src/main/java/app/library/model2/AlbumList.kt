/*
 * Realm-persisted record that holds an ordered list of PlaylistPackage items, stamped with a
 * string key, numeric id and timestamp.
 */
package app.library.model2

import app.playlist.model.PlaylistPackage
import io.realm.RealmList
import io.realm.RealmObject

open class AlbumList (
    var key: String = "",
    var id: Long = 0,
    var timestamp: Long = 0,
    var items: RealmList<PlaylistPackage> = RealmList()
) : RealmObject()
