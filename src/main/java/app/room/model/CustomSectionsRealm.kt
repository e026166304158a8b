/*
 * Realm record grouping custom sections under one id, which defaults to the literal "id", with a
 * timestamp.
 */
package app.room.model

import io.realm.RealmList
import io.realm.RealmObject

open class CustomSectionsRealm : RealmObject() {
    var id: String = "id"
    var items: RealmList<CustomSectionRealm> = RealmList()
    var timestamp: Long = 0
}
