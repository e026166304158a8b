/*
 * Posts and refreshes the auto-recognition notification by implementing RecognitionNotifier on top
 * of NotificationFactory. showNoResult posts the no-result message, passes the id and notification
 * to the delegate, and then caches the NotificationManager. updateMessage re-posts under the same
 * id with new text. notifyCompleted posts nothing and only reports completion.
 */
package app.recognition.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import fm.awa.common.R
import fm.awa.data.notification_id.dto.NotificationId
import fm.awa.liverpool.ui.main.MainActivity

class NotificationDisplay(
    private val context: Context
) : RecognitionNotifier {

    /**
     * Stays null until showNoResult stores it, so updateMessage does nothing if it is called
     * first.
     */
    private var notificationManager: NotificationManager? = null

    override fun showNoResult(delegate: RecognitionNotifier.Delegate) {
        val message = context.getString(fm.awa.common.R.string.auto_music_recognition_notification_no_result)
        val notification = buildNotification(message)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationId = NotificationId.AUTO_MUSIC_RECOGNITION
        notificationManager.notify(notificationId.id, notification)
        delegate.onNotified(notificationId.id, notification)
        this.notificationManager = notificationManager
    }

    override fun updateMessage(message: String) {
        notificationManager?.notify(NotificationId.AUTO_MUSIC_RECOGNITION.id, buildNotification(message))
    }

    override fun notifyCompleted(delegate: RecognitionNotifier.Delegate) {
        // Always reports manual as true.
        delegate.onCompleted(true)
    }

    fun buildNotification(
        message: String
    ): Notification {
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching pending intent and refreshes
        // its extras instead of cancelling it.
        val resultPendingIntent = PendingIntent.getActivities(
            context,
            0,
            arrayOf(MainActivity.createIntent(context)),
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        // The false argument means a tap opens MainActivity but leaves the notification showing.
        return NotificationFactory.buildNotification(
            context,
            context.getString(R.string.auto_music_recognition_notification_message),
            message,
            false,
            resultPendingIntent
        )
    }
}
