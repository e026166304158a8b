/*
 * Realm-persisted record that holds an ordered list of Playlist items with a key, id, sortOrder,
 * timestamp and rank.
 */
package app.library.model2

import app.playlist.model.Playlist
import io.realm.RealmList
import io.realm.RealmObject

open class ChartEntry (
    var key: String = "id",
    var id: Long = 0,
    var sortOrder: Long = 0,
    var timestamp: Long = 0,
    var rank: Long = 0,
    var items: RealmList<Playlist> = RealmList()
) : RealmObject()
