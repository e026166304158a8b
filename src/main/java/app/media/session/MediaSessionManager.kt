/*
 * Lifecycle contract for a media-session publisher that also listens to
 * PlayerMediaSessionCallback.
 */
package app.media.session

import android.support.v4.media.session.MediaSessionCompat

interface MediaSessionManager : PlayerMediaSessionCallback.Listener {
    fun start()
    fun onDestroy()
    fun setMediaSession(mediaSession: MediaSessionCompat)
}
