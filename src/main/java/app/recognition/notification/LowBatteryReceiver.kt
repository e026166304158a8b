/*
 * Reacts to the system low-battery broadcast by stopping the automatic recognition service and
 * then posting a notification that tells the user why. The companion filter is the one this
 * receiver is meant to be registered with. onReceive ignores the intent's contents, so any
 * broadcast delivered here takes the same stop-and-notify path.
 */
package app.recognition.notification

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import fm.awa.common.R
import fm.awa.data.notification_id.dto.NotificationId
import fm.awa.liverpool.ui.music_recognition.auto.AutoGalraTroService

class LowBatteryReceiver : BroadcastReceiver() {
    companion object {
        fun createBatteryLowFilter(): IntentFilter {
            return IntentFilter(Intent.ACTION_BATTERY_LOW)
        }
    }

    fun showLowBatteryNotification(context: Context) {
        val title = context.getString(R.string.auto_music_recognition_low_battery_notification_title)
        val message = context.getString(R.string.auto_music_recognition_low_battery_notification_message)
        // Passing true makes a tap on the notice dismiss it.
        val notification = NotificationFactory.buildNotification(context, title, message, true)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Uses the AUTO_MUSIC_RECOGNITION_CANCELED id, not the AUTO_MUSIC_RECOGNITION id that
        // NotificationDisplay posts and updates.
        notificationManager.notify(NotificationId.AUTO_MUSIC_RECOGNITION_CANCELED.id, notification)
    }

    fun stopRecognitionAndNotify(context: Context) {
        // The stop request is issued before the notice is posted.
        context.stopService(AutoGalraTroService.createIntent(context))
        showLowBatteryNotification(context)
    }

    override fun onReceive(context: Context, intent: Intent) {
        stopRecognitionAndNotify(context)
    }
}
