/*
 * Room banner. isAvailable is false whenever its image Uri is Uri.EMPTY.
 */
package fm.awa.data.room.dto

import android.net.Uri

data class RoomBanner(
    val id: String,
    val deepLink: Uri,
    val imageUri: Uri,
) {
    val isAvailable: Boolean = imageUri != Uri.EMPTY
}
