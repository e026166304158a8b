/*
 * Realm-stored record of the two block flags held for one userId.
 */
package app.blocking.model

import io.realm.RealmObject

open class UserBlockStatus : RealmObject() {
    var userId: String = ""

    var isBlocking: Boolean = false

    var isBlocked: Boolean = false

}
