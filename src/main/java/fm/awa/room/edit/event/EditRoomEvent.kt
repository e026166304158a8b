/*
 * Sealed set of room editing navigation events. Only room detail and camera carry data, a room id
 * and a destination URI.
 */
package fm.awa.room.edit.event

import android.net.Uri

sealed class EditRoomEvent {
    data class ToRoomDetail(val roomId: String) : EditRoomEvent()

    object ToDismiss : EditRoomEvent()
    object ToPreviousScreen : EditRoomEvent()

    object ToImageRequest : EditRoomEvent()
    object ToGallery : EditRoomEvent()
    data class ToCamera(val destinationUri: Uri) : EditRoomEvent()
}
