/*
 * Result of choosing a photo source: the gallery, or the camera writing to a URI.
 */
package app.photo.pick

import android.net.Uri

sealed class PickPhotoDestination {
    object GalleryDestination : PickPhotoDestination()
    data class ToPickFromCamera(val destinationUri: Uri) : PickPhotoDestination()
}
