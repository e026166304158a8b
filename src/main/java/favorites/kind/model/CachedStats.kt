/*
 * Realm model keyed by key that stores a count, a limit and a timestamp, all starting at 0.
 */
package favorites.kind.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CachedStats : RealmObject() {

    @PrimaryKey
    var key: String = ""
    var count: Int = 0
    var limit: Int = 0
    var timestamp: Long = 0
}
