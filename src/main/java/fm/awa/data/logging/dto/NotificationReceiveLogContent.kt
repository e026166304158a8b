/*
 * Carries the referrer, notification ID and notification type of a received push as a parcelable
 * value.
 */
package fm.awa.data.logging.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class NotificationReceiveLogContent : Parcelable {

    @Parcelize
    data class ForPush(
        val referrer: String,
        val notificationId: String,
        val notificationType: String,
    ) : NotificationReceiveLogContent()
}
