package fm.awa.data.favorite.entity

import f.a.e.i3.user.model.UserRecord
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm Model: a user the user follows, keyed by the followed user's id, with the name and sort
 * keys the list sorts and filters by.
 */
open class FavoriteUser : RealmObject() {

    @PrimaryKey
    var targetId: String = ""

    var user: UserRecord? = null

    var name: String = ""

    var followers: Int = 0

    var official: Boolean = false

    var deleted: Boolean = false

    var updatedAt: Long = 0

    var sortCategory: Int = 0

    var sortIndex: String = ""

    var sortName: String = ""

    var filterName: String = ""
}
