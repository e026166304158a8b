/*
 * Realm record holding the current and previous search requests under a string key.
 */
package app.library.model2

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SearchState : RealmObject() {
    @PrimaryKey var id: String = "id"
    var current: SearchRequest? = null
    var previous: SearchRequest? = null
}
