/*
 * Realm-stored room metadata keyed by id, holding schedule times, participants, host state, image
 * policy and member data.
 */
package app.room.model

import io.realm.annotations.PrimaryKey
import f.a.e.i3.user.model.UserRecord
import io.realm.RealmList
import io.realm.RealmObject

open class RoomMeta : RealmObject() {

    @PrimaryKey
    var id: String = ""
    var name: String = ""
    var description: String = ""
    var imageUrl: String = ""
    var status: String = ""
    var code: String = ""
    var elapsedTime: Long = 0L
    var token: String = ""
    var displayName: String = ""

    var participants: RealmList<RoomTrackInfoState> = RealmList()
    var startAt: Long = 0L
    var endAt: Long = 0L
    var active: Boolean = false

    var locked: Boolean = false
    var muted: Boolean = false

    var createdAt: Long = 0L
    var updatedAt: Long = 0L

    var note: String = ""

    var host: TrackPlaybackState? = null
    var policy: RoomImageSettingsRealm? = null
    var member: UserRecord? = null

    /**
     * True when the room is locked, active, or both.
     */
    val isLockedOrActive: Boolean
        get() = locked || active

    /**
     * True only for a room that is locked and not active.
     */
    val isLockedInactive: Boolean
        get() = locked && !active
}
