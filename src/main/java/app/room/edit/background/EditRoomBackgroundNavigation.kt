package app.room.edit.background

import android.net.Uri

/**
 * Screens the room background editor opens. ToCamera carries the Uri the capture is written to.
 */
sealed class EditRoomBackgroundNavigation {
    object ShowPreview : EditRoomBackgroundNavigation()
    object ToGallery : EditRoomBackgroundNavigation()
    data class ToCamera(val destinationUri: Uri) : EditRoomBackgroundNavigation()
    object Close : EditRoomBackgroundNavigation()
}
