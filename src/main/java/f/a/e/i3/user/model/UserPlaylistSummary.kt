package f.a.e.i3.user.model

import io.realm.RealmObject

/**
 * Realm Model
 */
open class UserPlaylistSummary : RealmObject() {

    var id = ""

    /**
     * Nullable, unlike the empty-string defaults on the other models.
     */
    var name: String? = null

    var description: String? = null

    /**
     * The color code without "#", as image placeholders read it; null when there is none.
     */
    var dominantColor: String? = null
}
