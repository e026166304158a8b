/*
 * Calls that a media browser service hands off: start and setSessionToken prepare the session,
 * onGetRoot and onLoadChildren answer browsing requests, and onDestroy runs at shutdown.
 */
package app.media.browser

import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.media.MediaBrowserServiceCompat

interface MediaBrowserDelegate {
    fun start()

    fun setSessionToken(mediaSessionCompat: MediaSessionCompat)

    fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): MediaBrowserServiceCompat.BrowserRoot?

    fun onLoadChildren(parentId: String, result: MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>)

    fun onDestroy()
}
