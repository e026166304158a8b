/*
 * Maps each notification playback button to an icon and an action string, and turns it into a
 * NotificationCompat action whose PendingIntent broadcasts that string only to the app's own
 * package. A receiver maps the string back to an entry with fromAction. The two builder methods
 * differ only in whether a track id is attached as an extra.
 */
package app.cast.control

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import app.player3.NotificationColors

internal enum class PlaybackAction(
    @DrawableRes val iconResId: Int,
    val action: String,
    private val usesBroadcast: Boolean = true,
) {
    AddFavorite(NotificationColors.addFavoriteIcon, "fm.awa.liverpool.service.ACTION_ADD_FAVORITE"),
    DeleteFavorite(NotificationColors.deleteFavoriteIcon, "fm.awa.liverpool.service.ACTION_DELETE_FAVORITE"),
    Rewind(NotificationColors.rewindIcon, "fm.awa.liverpool.service.ACTION_REWIND"),
    RewindDisabled(NotificationColors.rewindDisabledIcon, "fm.awa.liverpool.service.ACTION_REWIND_DISABLED", usesBroadcast = false),
    Play(NotificationColors.playIcon, "fm.awa.liverpool.service.ACTION_PLAY"),
    Pause(NotificationColors.pauseIcon, "fm.awa.liverpool.service.ACTION_PAUSE"),
    Skip(NotificationColors.skipIcon, "fm.awa.liverpool.service.ACTION_SKIP"),
    SkipDisabled(NotificationColors.skipDisabledIcon, "fm.awa.liverpool.service.ACTION_SKIP_DISABLED"),
    Close(0, "fm.awa.liverpool.service.ACTION_CLOSE"),
    ;

    fun toNotificationAction(context: Context): NotificationCompat.Action {
        // Only RewindDisabled sets usesBroadcast to false, so it gets no PendingIntent and its
        // button has nothing to send when tapped.
        val pendingIntent = if (usesBroadcast) {
            PendingIntent.getBroadcast(
                context,
                REQUEST_CODE,
                Intent(action).setPackage(context.packageName),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            null
        }
        // The enum name, such as "Play", becomes the action title.
        return NotificationCompat.Action(iconResId, name, pendingIntent)
    }

    fun toNotificationActionWithTrack(context: Context, trackId: String): NotificationCompat.Action {
        val pendingIntent = if (usesBroadcast) {
            // All entries share REQUEST_CODE, but their PendingIntents stay distinct because the
            // intent actions differ. Extras are not part of that match, so FLAG_UPDATE_CURRENT
            // swaps in the new track id on an existing intent with the same action.
            PendingIntent.getBroadcast(
                context,
                REQUEST_CODE,
                Intent(action).setPackage(context.packageName).apply {
                    putExtra("extra_track_id", trackId)
                },
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        } else {
            null
        }
        return NotificationCompat.Action(iconResId, name, pendingIntent)
    }

    companion object {
        private const val REQUEST_CODE = 100

        /**
         * Returns null when the string is null or matches no entry.
         */
        fun fromAction(actionName: String?): PlaybackAction? =
            entries.find { it.action == actionName }
    }
}
