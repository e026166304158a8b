/*
 * Realm object for a user's stats: favorited count, playlist counts and demographics.
 */
package f.a.e.i3.user.model

import io.realm.RealmObject

/**
 * Realm Model
 */
open class UserStat : RealmObject() {

    var id = ""

    var count = 0

    var counts: UserCounts? = null

    var demographics: UserDemographics? = null
}
