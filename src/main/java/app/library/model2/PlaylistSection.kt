/*
 * Realm-persisted record that holds an ordered MediaItem list with a key, id and timestamp.
 */
package app.library.model2

import io.realm.RealmList
import io.realm.RealmObject

open class PlaylistSection (
    var key: String = "",
    var id: Long = 0,
    var timestamp: Long = 0,
    var items: RealmList<MediaItem> = RealmList()
) : RealmObject()
