/*
 * Realm record pairing a numeric count with an integer level under a string key.
 */
package app.library.model2

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CountState : RealmObject() {
    @PrimaryKey var id: String = "id"
    var count: Long = 0
    var level: Int = 0
}
