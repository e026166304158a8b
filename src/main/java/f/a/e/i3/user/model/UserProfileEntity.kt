package f.a.e.i3.user.model

import io.realm.annotations.PrimaryKey
import app.blocking.model.UserBlockStatus
import app.demographics.model.Demographics
import fm.awa.common.extension.orFalse
import io.realm.RealmObject

/**
 * Realm Model
 */
open class UserProfileEntity : RealmObject() {

    @PrimaryKey
    var id = ""

    var name = ""

    var description = ""

    var demographics: Demographics? = null

    var stat: UserStat? = null

    var isDeleted = false

    var playlistUpdatedAt = 0L

    var uploadedAt = 0L

    var updatedAt = 0L

    /**
     * Stored in seconds, which is how createdTime reads it.
     */
    var createdAt = 0L

    var isFavorite = false

    var isOfficial = false

    var blockStatus: UserBlockStatus? = null

    /**
     * A null blockStatus reads as not blocked. isBlocking below follows the same rule.
     */
    val isBlocked: Boolean
        get() {
            return blockStatus?.isBlocked.orFalse()
        }

    val isBlocking: Boolean
        get() {
            return blockStatus?.isBlocking.orFalse()
        }

    /**
     * A deleted user's profile is not shown.
     */
    val isNotAvailable: Boolean
        get() = isDeleted

    val displayName: String
        get() = name

    /**
     * Published playlists are counted in stat.counts.other (the playlist stat's published field).
     */
    fun hasPublishedPlaylist(): Boolean = (stat?.counts?.other ?: 0) > 0

    /**
     * The stored profile carries no comment count (the user stat has none), so this is false.
     */
    fun hasPublishedComment(): Boolean = false
}
