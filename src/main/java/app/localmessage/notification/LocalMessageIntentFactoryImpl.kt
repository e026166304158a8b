/*
 * Builds a broadcast PendingIntent aimed at LocalMessageBroadcastReceiver that carries the
 * notification id and the message text resolved from a string resource.
 */
package app.localmessage.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import fm.awa.liverpool.messaging.LocalMessageBroadcastReceiver

class LocalMessageIntentFactoryImpl(
    private val context: Context
) : LocalMessageIntentFactory {
    override fun createPendingIntent(notificationId: Int, messageResId: Int): PendingIntent {
        val intent = Intent(context, LocalMessageBroadcastReceiver::class.java).apply {
            putExtra("notification_id", notificationId)
            putExtra("notification_message", context.getString(messageResId))
        }
        // The notification id doubles as the request code, so each id gets its own PendingIntent,
        // and FLAG_CANCEL_CURRENT replaces an existing one for that id so the newest extras are
        // used.
        return PendingIntent.getBroadcast(
            context,
            notificationId,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT
        )
    }
}
