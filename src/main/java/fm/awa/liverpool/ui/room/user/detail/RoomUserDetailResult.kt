/*
 * Parcelable result that carries one event back to the caller; the only event shown requests a
 * user's profile by id, and className holds the class's fully qualified name.
 */
package fm.awa.liverpool.ui.room.user.detail

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomUserDetailResult(
    val event: Event,
) : Parcelable {
    sealed class Event : Parcelable {
        @Parcelize data class ToUserProfile(val userId: String) : Event()
    }

    companion object {
        val className = RoomUserDetailResult::class.java.name
    }
}
