/*
 * Handles received pushes by posting a notification, optionally starting a For You contents sync,
 * and logging the receipt. Both entry points read the message id, type and deep link from the data
 * map with defaults. They then start the sync when the deep link points at a personalized
 * playlist, pick a channel, build a view Intent for the deep link, post the notification and
 * finally send a receive log. Notification payloads become a single ungrouped notification. Data
 * payloads are posted into the remote-push group, with a shared summary on Android N and later.
 */
package app.push.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.Clock
import app.main.feature.core.R
import app.analytics.factory.NotificationReceiveAction
import app.foryou.sync.ForYouContentsSyncFactory
import app.foryou.target.ForYouContentTargetType
import com.google.firebase.messaging.RemoteMessage
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.common.util.isTvDevice
import fm.awa.data.for_you.dto.ForYouContentsSyncTrigger
import fm.awa.data.logging.dto.NotificationReceiveLogContent
import fm.awa.data.messaging.dto.RemoteMessageType
import fm.awa.data.notification.dto.NotificationGroup
import fm.awa.data.notification.dto.setGroup
import fm.awa.data.notification_channel.dto.Channel
import fm.awa.data.notification_id.dto.NotificationId

class RemotePushReceiver(
    private val context: Context,
    private val clock: Clock,
    private val sendNotificationReceiveLog: NotificationReceiveAction,
    private val syncForYouContents: ForYouContentsSyncFactory,
) : RemotePushHandler {
    override fun handleNotificationMessage(message: RemoteMessage) {
        // If getNotification() returns null, the message is dropped before any sync or log.
        val notification = message.notification ?: return
        val data = message.data
        // An absent message id becomes an empty string rather than null, both in the Intent extras
        // and in the log.
        val messageId = data["extra_message_id"] ?: ""
        val messageType = data.getMessageType()
        val deepLink = data.getDeepLink()

        // The sync starts before the notification is posted and is not awaited.
        syncForYouContentsIfNeeded(deepLink = deepLink)

        // The channel comes from the payload's channel id; an absent id, or one findById cannot
        // match, falls back to IMPORTANT_ANNOUNCE.
        val channel = notification.channelId?.let { Channel.findById(it, context) } ?: Channel.IMPORTANT_ANNOUNCE
        // This Intent clears the task and also carries the deep link as an extra, unlike the one
        // built for data messages.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("extra_message_id", messageId)
            .putExtra("extra_message_type", messageType)
            .putExtra("extra_deep_link", deepLink)
        showSimpleNotification(
            title = notification.title ?: context.getString(R.string.app_name),
            body = notification.body ?: "",
            channelId = channel.id(context),
            priority = message.priority,
            intent = intent,
        )

        // Logging runs after the notification has been posted.
        sendReceiveLog(messageId = messageId, messageType = messageType, deepLink = deepLink)
    }

    override fun handleDataMessage(message: RemoteMessage) {
        val data = message.data ?: return
        val messageId = data["extra_message_id"] ?: ""
        val messageType = data.getMessageType()
        val deepLink = data.getDeepLink()

        syncForYouContentsIfNeeded(deepLink = deepLink)

        // An unknown type id yields null here, which also lands on IMPORTANT_ANNOUNCE.
        val remoteMessageType = RemoteMessageType.findById(messageType)
        val channel = remoteMessageType?.let { Channel.findByRemoteMessageType(it) } ?: Channel.IMPORTANT_ANNOUNCE
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
            .putExtra("extra_message_id", messageId)
            .putExtra("extra_message_type", messageType)
        // Title and body come from data keys, falling back to the app name and an empty body.
        showNotification(
            title = data["extra_title"] ?: context.getString(R.string.app_name),
            body = data["extra_body"] ?: "",
            channelId = channel.id(context),
            priority = message.priority,
            intent = intent,
            group = NotificationGroup.REMOTE_PUSH
        )

        sendReceiveLog(messageId = messageId, messageType = messageType, deepLink = deepLink)
    }

    private fun Map<String, String>.getDeepLink() = this["extra_deep_link"]
        .takeIf { !it.isNullOrEmpty() } ?: "fmawa://discovery"

    /**
     * A missing or empty type is reported as the SERVICE type id, so the channel lookup and the
     * log always get a value.
     */
    private fun Map<String, String>.getMessageType() = this["extra_message_type"]
        .takeIf { !it.isNullOrEmpty() } ?: RemoteMessageType.SERVICE.id

    /**
     * Maps a delivery priority onto the notification priority scale.
     */
    private fun Int.toNotificationPriority() = when (this) {
        // Only high delivery priority is raised; normal priority and any other value map to the
        // default notification priority.
        RemoteMessage.PRIORITY_HIGH -> NotificationCompat.PRIORITY_HIGH
        else -> NotificationCompat.PRIORITY_DEFAULT
    }

    private fun showNotification(
        title: String,
        body: String,
        channelId: String,
        priority: Int,
        intent: Intent,
        group: NotificationGroup,
    ) {
        // With request code 0 and FLAG_UPDATE_CURRENT, Intents that share an action and deep-link
        // URI resolve to one PendingIntent, and its extras are replaced by the latest post.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val builder = NotificationCompat.Builder(context, channelId)
            .setGroup(group)
            .setContentTitle(title)
            .setTicker(body)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(body))
            .setSmallIcon(R.drawable.favorite)
            .setWhen(clock.millis())
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setAutoCancel(true)
            .setOngoing(false)
            .setPriority(priority.toNotificationPriority())
            .setContentIntent(pendingIntent)

        NotificationManagerCompat.from(context).apply {
            // Each child gets an id from the clock narrowed to Int, so pushes normally stack
            // instead of replacing one another.
            notify(clock.millis().toInt(), builder.build())
        }

        // サマリー通知
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val summaryNotification = NotificationCompat.Builder(context, channelId)
                .setGroup(group)
                .setGroupSummary(true)
                .setContentTitle(context.getString(R.string.app_name))
                .setAutoCancel(true)
                .setOngoing(false)
                .setSmallIcon(R.drawable.favorite)
                .build()
            NotificationManagerCompat.from(context).apply {
                notify(NotificationId.REMOTE_PUSH.id, summaryNotification)
            }
        }
    }

    private fun showSimpleNotification(
        title: String,
        body: String,
        channelId: String,
        priority: Int,
        intent: Intent,
    ) {
        // The same PendingIntent sharing applies here as for grouped notifications.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        // No group, style or summary is set, so each notification-payload push stands alone.
        NotificationCompat.Builder(context, channelId).apply {
            setContentTitle(title)
            setTicker(body)
            setContentText(body)
            setSmallIcon(R.drawable.favorite)
            setWhen(clock.millis())
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setAutoCancel(true)
            setOngoing(false)
            setPriority(priority.toNotificationPriority())
            setContentIntent(pendingIntent)
        }.also {
            NotificationManagerCompat.from(context).apply {
                notify(clock.millis().toInt(), it.build())
            }
        }
    }

    private fun sendReceiveLog(
        messageId: String,
        messageType: String,
        deepLink: String,
    ) {
        // The log call is subscribed here, and the caller does not wait for its result.
        sendNotificationReceiveLog
            .logNotificationReceive(NotificationReceiveLogContent.ForPush(deepLink, messageId, messageType))
            .subscribeWithoutError()
    }

    // Deep links to personalized playlists trigger a For You contents sync
    private fun syncForYouContentsIfNeeded(deepLink: String) {
        if (deepLink.contains("://playlist/spine.thumb.personalized.")) {
            // TV devices sync only their preferred content types; other devices sync all types.
            val targetType = if (isTvDevice(context)) {
                ForYouContentTargetType.PreferredContentTypes
            } else {
                ForYouContentTargetType.AllContentTypes
            }
            val sync = syncForYouContents(
                trigger = ForYouContentsSyncTrigger.PUSH_NOTIFICATION,
                targetType = targetType
            )

            // Subscribing starts the sync, and this method returns without waiting for it to
            // finish.
            sync.subscribeWithoutError()
        }
    }
}
