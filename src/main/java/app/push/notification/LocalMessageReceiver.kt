/*
 * Turns a locally delivered Intent into a posted notification when the user and message type
 * qualify. handle reads a numeric tag from the Intent, resolves it to a message type and asks the
 * policy whether it may be shown. Only two types go on to showNotification. That method builds a
 * high-priority, auto-cancelling notification on the important-announcement channel that opens the
 * discovery screen, and posts it with an id taken from the clock.
 */
package app.push.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.Clock
import app.main.feature.core.R
import app.localmessage.policy.LocalMessagePolicy
import fm.awa.data.messaging.dto.LocalMessageType
import fm.awa.data.notification.dto.NotificationGroup
import fm.awa.data.notification.dto.setGroup
import fm.awa.data.notification_channel.dto.Channel

class LocalMessageReceiver(
    private val isLocalMessageTarget: LocalMessagePolicy,
    private val clock: Clock
) : LocalMessageHandler {

    override fun handle(context: Context, intent: Intent) {
        // A missing tag falls back to the NONE tag, so the lookup below still gets a value to
        // resolve.
        val notificationId = intent.getIntExtra("notification_id", LocalMessageType.NONE.tag)
        val localMessageType = LocalMessageType.findByTag(notificationId)

        // The policy check runs before the type switch, so an excluded user gets nothing posted
        // for any type.
        if (!isLocalMessageTarget.isDisplayable(localMessageType)) {
            timber.log.Timber.d("User logged in is not target of local message [$localMessageType]")
            return
        }

        // Any other type that passes the policy is ignored without posting anything.
        when (localMessageType) {
            LocalMessageType.RESET_FREE_TIME_LEFT,
            LocalMessageType.NEXT_DAY_INSTALLED -> showNotification(context, intent)
            else -> Unit
        }
    }

    private fun showNotification(context: Context, intent: Intent) {
        val message = intent.getStringExtra("notification_message")
        // Without message text there is nothing to show, so a null or empty extra posts nothing.
        if (message.isNullOrEmpty()) {
            return
        }

        val subMessage = "".takeIf { it.isNotEmpty() }
        val intentTarget = Intent(Intent.ACTION_VIEW, Uri.parse("fmawa://discovery"))
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        val pendingIntent = PendingIntent.getActivity(context, 0, intentTarget, PendingIntent.FLAG_UPDATE_CURRENT)

        val channel = Channel.IMPORTANT_ANNOUNCE
        val channelId = channel.id(context)

        val builder = NotificationCompat.Builder(context, channelId)

        // Below Android N the title is set to the app name; from N on no title is set here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            builder.setContentTitle(context.getString(R.string.app_name))
        }

        builder.apply {
            setContentIntent(pendingIntent)
            setTicker(message)
            setContentText(message)
            setSmallIcon(R.drawable.favorite)
            setWhen(clock.millis())
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setAutoCancel(true)
            setOngoing(false)
            setGroup(NotificationGroup.LOCAL_PUSH)
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setColor(ContextCompat.getColor(context, R.color.amber_500))
            setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(message)
                    .also {
                        if (subMessage != null) {
                            it.setSummaryText(subMessage)
                        }
                    }
            )
        }

        NotificationManagerCompat.from(context).apply {
            val notification = builder.build()
            // The id is the clock's millis narrowed to Int, so posts made at different times
            // normally get different ids and do not replace each other.
            notify(clock.millis().toInt(), notification)
        }
    }
}
