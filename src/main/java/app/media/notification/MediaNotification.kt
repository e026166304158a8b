/*
 * Wraps a built notification with a version number so callers can compare which is newer.
 */
package app.media.notification

import android.app.Notification

data class MediaNotification(
    val notification: Notification,
    val isDefault: Boolean,
    val version: Long
) {

    fun isNewerThan(other: MediaNotification?): Boolean = other == null || version > other.version
}
