package favorites.kind.model

import io.realm.RealmObject

/**
 * Must stay open so Realm can generate proxy subclasses for it.
 */
open class CachedItem : RealmObject() {

    var key: String = ""
    var timestamp: Long = 0
}
