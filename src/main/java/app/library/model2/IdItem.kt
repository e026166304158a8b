/*
 * Realm-persisted pair of a string key and a numeric id.
 */
package app.library.model2

import io.realm.RealmObject

open class IdItem (
    var key: String = "id",
    var id: Long = 0
) : RealmObject()
