package f.a.e.i3.user.model

import io.realm.annotations.PrimaryKey
import io.realm.RealmObject

/**
 * Realm Model
 */
open class UserRecord : RealmObject() {

    @PrimaryKey
    var id = ""

    var title = ""

    var createdAt = 0L

    var updatedAt = 0L

    /**
     * When this record was stored from the server, in the caller's clock.
     */
    var syncedAt = 0L

    var uploadedAt = 0L

    /**
     * Seconds, which is how totalDuration reads it.
     */
    var duration = 0L

    var position = 0L

    var isDeleted = false

    var isHidden = false

    var isOfficial = false

    /**
     * The block flags of the stored profile with the same id, copied in when the record is saved.
     */
    var blocking = false

    var blocked = false

    var stat: UserStat? = null

    var playlist: UserPlaylistSummary? = null

    /**
     * Whether the user may set a custom room background. No field of this record carries that
     * permission, so it stays closed.
     */
    fun isAvailableBG(): Boolean = false
}
