/*
 * Contract for a download notification controller: a registered Listener receives foreground
 * changes and notifications to show, while the host pushes counts and teardown.
 */
package app.notification.download

import android.app.Notification
import io.reactivex.rxjava3.core.Completable

interface DownloadNotificationController {
    interface Listener {
        fun onForegroundChanged(isForeground: Boolean)

        fun showNotification(notificationId: Int, notification: Notification)
    }

    fun setListener(delegate: Listener)
    fun updateCount(count: Long): Completable
    fun stopForeground(removeNotification: Boolean)
    fun onDestroy()
}
