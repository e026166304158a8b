/*
 * Realm-persisted record that holds an ordered MediaItem list, unique by key, with a sortOrder and
 * timestamp.
 */
package app.library.model2

import io.realm.annotations.PrimaryKey
import io.realm.RealmList
import io.realm.RealmObject

open class PlaylistDraft (
    @PrimaryKey
    var key: String = "",
    var id: Long = 0,
    var sortOrder: Long = 0,
    var timestamp: Long = 0,
    var items: RealmList<MediaItem> = RealmList()
) : RealmObject()
