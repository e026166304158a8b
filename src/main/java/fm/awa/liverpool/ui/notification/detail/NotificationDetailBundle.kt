/*
 * Parcelable value that carries a single notification id.
 */
package fm.awa.liverpool.ui.notification.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationDetailBundle(
    val notificationId: String,
): Parcelable
