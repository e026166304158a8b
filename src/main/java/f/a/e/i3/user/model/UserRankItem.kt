/*
 * Realm rank entry. Its arrow is derived from the stored arrowValue on each read and may be null.
 */
package f.a.e.i3.user.model

import fm.awa.data.ranking.dto.Arrow
import io.realm.RealmObject

/**
 * Realm Model
 */
open class UserRankItem : RealmObject() {

    var userId = ""

    var name = ""

    var arrowValue = 0

    val arrow: Arrow?
        get() {
            return Arrow.findBy(arrowValue)
        }

    var isOfficial = false

    var stat: UserStat? = null
}
