/*
 * Realm object keyed by id that pairs an owner's UserBlockStatus with a timestamp.
 */
package app.playlist.model

import io.realm.annotations.PrimaryKey
import app.blocking.model.UserBlockStatus
import fm.awa.common.extension.orFalse
import io.realm.RealmObject

open class PlaylistOwnerEntry : RealmObject() {
    @PrimaryKey
    var id: String = ""
    var owner: UserBlockStatus? = null
    var timestamp: Long = 0L

    /**
     * Reads the owner's isBlocked flag, and when there is no owner the safe call passes null to
     * orFalse.
     */
    val isOwnerEnabled: Boolean
        get() = owner?.isBlocked.orFalse()

    /**
     * Reads the owner's isBlocking flag, with the same null handling.
     */
    val isOwnerSubscribed: Boolean
        get() = owner?.isBlocking.orFalse()
}
