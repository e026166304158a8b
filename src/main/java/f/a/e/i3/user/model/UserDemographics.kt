/*
 * Realm object, with id as primary key, that UserStatMapper fills from the favorite stat with
 * per-gender and total counts.
 */
package f.a.e.i3.user.model

import io.realm.annotations.PrimaryKey
import io.realm.RealmObject

/**
 * Realm model
 */
open class UserDemographics : RealmObject() {

    @PrimaryKey
    var id = ""

    var age = 0

    var maleCount = 0

    var femaleCount = 0

    var otherCount = 0

    var totalCount = 0
}
