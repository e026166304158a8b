/*
 * Parcelable result whose only event asks for queue management of a room and carries the listener
 * id for the reply.
 */
package fm.awa.liverpool.ui.room.edit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditRoomResult(val event: Event) : Parcelable {

    sealed class Event : Parcelable {
        @Parcelize
        data class ToQueueManagement(val roomId: String?, val fragmentResultRequestListenerId: String) : Event()
    }
}
