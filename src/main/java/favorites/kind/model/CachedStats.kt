package favorites.kind.model

import io.realm.RealmObject

/**
 * Extends RealmObject directly, so key and timestamp are declared again here.
 */
open class CachedStats : RealmObject() {

    var key: String = ""
    var count: Int = 0
    var limit: Int = 0
    var timestamp: Long = 0
}
