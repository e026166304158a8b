/*
 * Realm-stored counter row whose id defaults to a fixed string.
 */
package app.notification.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class NotificationStat : RealmObject() {

    @PrimaryKey var id: String = "id"
    var count: Int = 0
}
