/*
 * Describes a requested track and the user who requested it as Parcelable values, where the names
 * and sync flag are mutable and start as null or false.
 */
package fm.awa.data.room.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomRequestTrack(
    val id: Id,
    val trackId: Id,
    val requestedAt: Long,
    val requestUser: User,
    var trackName: Name? = null,
    var artistName: Name? = null,
    var isSynced: Boolean = false
) : Parcelable {
    @Parcelize
    data class User(
        val id: Id,
        var name: Name? = null,
        var isOfficial: Boolean? = null,
        var uploadedAt: Long = 0L
    ) : Parcelable
}
