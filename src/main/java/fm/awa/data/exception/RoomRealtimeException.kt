/*
 * Defines a sealed, Parcelable exception with two cases: a stateless Reconnection singleton and a
 * SocketError holding a RoomError.
 */
package fm.awa.data.exception

import android.os.Parcelable
import fm.awa.data.room.dto.RoomError
import kotlinx.parcelize.Parcelize

sealed class RoomRealtimeException : RuntimeException(), Parcelable {

    @Parcelize
    object Reconnection : RoomRealtimeException()

    @Parcelize
    data class SocketError(val error: RoomError) : RoomRealtimeException()
}
