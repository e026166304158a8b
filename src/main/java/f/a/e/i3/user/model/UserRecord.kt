package f.a.e.i3.user.model

import io.realm.RealmObject

/**
 * Realm Model
 */
open class UserRecord : RealmObject() {

    var id = ""

    var title = ""

    var createdAt = 0L

    var updatedAt = 0L

    /**
     * Seconds, which is how totalDuration reads it.
     */
    var duration = 0L

    var position = 0L

    var isDeleted = false

    var isHidden = false

    var isOfficial = false

    var stat: UserStat? = null

    var playlist: UserPlaylistSummary? = null
}
