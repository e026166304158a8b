package app.track.sortrecord

import app.album.detail.cache.AlbumDetailCache
import io.realm.RealmObject

/**
 * Open because Realm subclasses its model classes. Every field has a default, so the no-argument
 * constructor Realm needs can build it.
 */
open class SortFilterRecord : RealmObject() {
    var trackKey: String = ""
    var sortCategoryKey: String? = null
    var sortName: String? = null
    var updatedAt: Long = 0L
    var sortCategory: AlbumDetailCache? = null
    var sortIndex: Int = 0
    var sortOrder: Int = 0
    var title: String = ""
    var subtitle: String = ""
    var filterName: String = ""
    var filterIndex: Int = 0
    var filterKeyValue: String = ""
    var filterLabel: String = ""
}
