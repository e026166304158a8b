/*
 * Navigation events the thumbnail view model emits: close the screen, or crop from source to
 * destination.
 */
package room.edit.thumbnail

import android.net.Uri

internal sealed class EditRoomThumbnailNavigation {
  object Cancel : EditRoomThumbnailNavigation()

  data class ToCropImage(val sourceUri: Uri, val destinationUri: Uri) : EditRoomThumbnailNavigation()
}
