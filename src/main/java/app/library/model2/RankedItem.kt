/*
 * Realm-persisted record that links a unique key and an id to an integer rank.
 */
package app.library.model2

import io.realm.annotations.PrimaryKey
import io.realm.RealmObject

open class RankedItem (
    @PrimaryKey
    var key: String = "id",
    var id: Long = 0,
    var rank: Int = 0
) : RealmObject()
