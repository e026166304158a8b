/*
 * Realm model for one offline item: its id, download time and three status flags, all with
 * defaults.
 */
package offline.model

import io.realm.RealmObject

open class OfflineItem : RealmObject() {
    var itemId: String = "id"
    var downloadedAt: Long = 0L
    var pending: Boolean = false
    var synced: Boolean = false
    var removed: Boolean = false
}
