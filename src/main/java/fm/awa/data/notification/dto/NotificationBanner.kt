/*
 * Banner data that counts as available only when imageUri isn't Uri.EMPTY, checked once at
 * construction.
 */
package fm.awa.data.notification.dto

import android.net.Uri

data class NotificationBanner(
    val id: String,
    val deepLink: Uri,
    val imageUri: Uri
) {

    val isAvailable: Boolean = imageUri != Uri.EMPTY
}
