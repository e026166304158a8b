/*
 * Realm row for one searched word; the word is the primary key.
 */
package search.history.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SearchHistory : RealmObject() {

    @PrimaryKey
    open var word: String = ""
    open var updatedAt: Long = 0
}
