/*
 * Shows one player status message as a notification and removes it once the player reaches a given
 * state. start subscribes to player states and calls dismiss on the matching transition. show
 * builds and posts a message under a fixed id, and onDestroy drops the held notification and the
 * subscription. The held notification field is what tells dismiss whether there is anything to
 * cancel.
 */
package app.media.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import app.playermode.model.PlayerStates
import app.core.player.R
import app.player.queue.provider.PlayerStateProvider
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.notification.dto.NotificationGroup
import fm.awa.data.notification.dto.setGroup
import fm.awa.data.notification_channel.dto.Channel
import fm.awa.data.notification_id.dto.NotificationId
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

internal class PlayerStatusNotifier constructor(
    private val context: Context,
    private val observePlayerStates: PlayerStateProvider
) : StatusNotifier {

    private var notification: Notification? = null
    private var stateSubscription: Disposable? = null

    /**
     * distinctUntilChanged sits before the filter, so only a change into the matching state
     * dismisses; repeated emissions of that state do nothing. Stream errors are only logged at
     * debug level, and the subscription then ends.
     */
    override fun start() {
        stateSubscription = observePlayerStates()
            .map { it.extractPlayerState() }
            .distinctUntilChanged()
            // the status notification is dismissed once the state becomes 3
            .filter { it.state == 3 }
            .subscribe(
                {

                    onPlayerStateChanged(it)
                },
                Timber::d
            )
    }

    private fun PlayerStates.extractPlayerState(): PlayerState {
        return currentState
    }

    /**
     * The state is not used; any emission that passes the filter dismisses.
     */
    private fun onPlayerStateChanged(state: PlayerState) {
        dismiss()
    }

    /**
     * Every message uses the same PLAYER_STATUS id, so a second show replaces the first rather
     * than stacking.
     */
    override fun show(type: StatusMessageType) {
        val message = context.getString(type.messageResId)
        notification = buildNotification(message)
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .notify(NotificationId.PLAYER_STATUS.id, notification)
    }

    /**
     * Does nothing unless this instance has shown a notification since the last dismiss or
     * onDestroy.
     */
    fun dismiss() {
        if (notification == null) {
            return
        }

        notification = null

        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .cancel(NotificationId.PLAYER_STATUS.id)
    }

    @Suppress("DEPRECATION")
    private fun buildNotification(message: String): Notification  {
        // NEW_TASK is added because the activity is launched from a PendingIntent, outside any
        // activity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("fmawa://discovery"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Request code 0 with FLAG_UPDATE_CURRENT means every build reuses and updates the same
        // PendingIntent.
        val contentIntent = PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(context, Channel.MEDIA_STATUS.id(context))
        // A title is set only before Android N; later versions get no title.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            builder.setContentTitle(context.getString(R.string.app_name))
        }
        builder.setContentIntent(contentIntent)
            .setSmallIcon(R.drawable.ic_status_bar_24dp)
            .setContentText(message)
        builder.setGroup(NotificationGroup.MEDIA_STATUS)
        // Auto-cancel removes it on tap, BigTextStyle lets long messages expand, and
        // setOnlyAlertOnce(false) lets each repost alert again.
        builder.setPriority(NotificationCompat.PRIORITY_LOW)
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setOnlyAlertOnce(false)

        return builder.build()
    }

    /**
     * A visible notification is not cancelled here, only forgotten, so a later dismiss will not
     * cancel it either.
     */
    override fun onDestroy() {
        notification = null
        if (stateSubscription != null) {
            stateSubscription!!.dispose()
        }
    }
}
