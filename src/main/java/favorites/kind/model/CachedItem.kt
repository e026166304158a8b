/*
 * Realm model storing a primary key and a timestamp that defaults to 0.
 */
package favorites.kind.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CachedItem : RealmObject() {

    @PrimaryKey
    var key: String = ""
    var timestamp: Long = 0
}
