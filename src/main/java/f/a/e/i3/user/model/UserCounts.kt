/*
 * Realm object that UserStatMapper fills from the playlist stat, keyed by user id.
 */
package f.a.e.i3.user.model

import io.realm.RealmObject

/**
 * Realm Model
 */
open class UserCounts : RealmObject() {

    var id = ""

    var other = 0

    var count = 0
}
