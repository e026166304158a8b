/*
 * A Parcelable result for the room-not-found screen, whose only event is Dismissed.
 */
package fm.awa.liverpool.ui.room.not_found

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomNotFoundResult(val event: Event) : Parcelable {
    sealed class Event : Parcelable {
        @Parcelize
        object Dismissed : Event()
    }

    companion object {
        /**
         * Holds the fully qualified name of this class.
         */
        val className = RoomNotFoundResult::class.java.name
    }
}
