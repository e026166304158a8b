package app.notification.model

import io.realm.RealmObject

/**
 * count starts at 0, and every new instance gets the same default id.
 */
open class NotificationStat : RealmObject() {

    var id: String = "id"
    var count: Int = 0
}
