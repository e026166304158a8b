/*
 * Keeps one download-content notification in step with a pending count and tells the host when to
 * enter or leave foreground. updateCount builds the notification on the main thread. It posts the
 * notification directly when already in foreground, or else passes it to the Listener through
 * showNotification. isForeground changes only by compareAndSet, so each transition fires its
 * callback once. Without a listener set, the flag still flips but no callback reaches the host.
 */
package app.notification.download

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import fm.awa.data.notification_id.dto.NotificationId
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.atomic.AtomicBoolean

class DownloadNotificationControllerImpl(
    private val context: Context,
) : DownloadNotificationController {

    private val notificationManagerCompat: NotificationManagerCompat = NotificationManagerCompat.from(context)

    /**
     * Changed only by compareAndSet, so start and stop notify the listener only on a real state
     * change.
     */
    private val isForeground = AtomicBoolean(false)

    private var listener: DownloadNotificationController.Listener? = null
    /**
     * Latest count together with its built Notification; startForeground reads it, and a count of
     * zero clears it.
     */
    private var currentDownloadContentNotification: DownloadContentNotification? = null

    override fun setListener(delegate: DownloadNotificationController.Listener) {
        this.listener = delegate
    }

    override fun updateCount(count: Long): Completable {
        // The work runs only on subscription, on the main thread because of subscribeOn below.
        return Completable.fromAction {
            if (count == 0L) {
                // Nothing left to download: drop the notification
                stopForeground(true)
                currentDownloadContentNotification = null
                return@fromAction
            }

            // The field is first set to the count-only value, then replaced by a copy holding the
            // built Notification, which startForeground needs to be non-null.
            val notification = DownloadContentNotification(count)
                .also { currentDownloadContentNotification = it }
                .createNotification(context)
                .also { currentDownloadContentNotification = currentDownloadContentNotification?.copy(notification = it) }

            // Already in foreground: replace the posted notification under the same id instead of
            // calling the listener again.
            if (isForeground.get()) {
                notificationManagerCompat.notify(
                    NotificationId.DOWNLOAD_CONTENT.id,
                    notification,
                )
            } else {
                startForeground()
            }
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    override fun stopForeground(removeNotification: Boolean) {
        if (isForeground.compareAndSet(true, false)) {
            // Passes removeNotification through as the callback argument; this runs only when
            // leaving foreground.
            listener?.onForegroundChanged(removeNotification)
        }
    }

    private fun startForeground() {
        currentDownloadContentNotification
            ?.notification
            ?.let {
                if (isForeground.compareAndSet(false, true)) {
                    listener?.showNotification(NotificationId.DOWNLOAD_CONTENT.id, it)
                }
            }
    }

    override fun onDestroy() {
        // Leaves foreground and removes the notification before dropping the listener, so the host
        // still hears the change.
        stopForeground(true)
        listener = null
    }
}
