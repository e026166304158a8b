/*
 * Routes hardware media-button broadcasts to MediaBrowserService's session. Below Lollipop,
 * onReceive checks the intent and restarts it against the service, whose onStartCommand passes it
 * back to sendMediaButton for handleIntent. From Lollipop on, the base receiver's onReceive
 * handles the broadcast and sendMediaButton does nothing.
 */
package fm.awa.liverpool.media_browser

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import androidx.media.session.MediaButtonReceiver

class MediaButtonHandler : MediaButtonReceiver() {
    companion object {
        fun sendMediaButton(session: MediaSessionCompat?, intent: Intent?) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                MediaButtonReceiver.handleIntent(session, intent)
            }
        }
    }

    private fun forwardToService(context: Context, intent: Intent) {
        // Overwriting the component makes the same intent, extras intact, start
        // MediaBrowserService explicitly.
        intent.component = ComponentName(context, MediaBrowserService::class.java)
        context.startService(intent)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Anything but a media-button action carrying a key event is dropped.
            if (intent == null
                || intent.action != Intent.ACTION_MEDIA_BUTTON
                || !intent.hasExtra(Intent.EXTRA_KEY_EVENT)
            ) return

            forwardToService(context, intent)
        } else {
            super.onReceive(context, intent)
        }
    }
}
