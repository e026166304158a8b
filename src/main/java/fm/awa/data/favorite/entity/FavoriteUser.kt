package fm.awa.data.favorite.entity

import f.a.e.i3.user.model.UserRecord
import io.realm.RealmObject

/**
 * Realm Model: a user the user follows, keyed by the followed user's id.
 */
open class FavoriteUser : RealmObject() {

    var id: String = ""

    var user: UserRecord? = null
}
