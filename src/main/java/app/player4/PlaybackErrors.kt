/*
 * Walks the cause chain of an ExoPlayer playback error and reports whether any link is an
 * HttpIOException.
 */
package app.player4

import com.google.android.exoplayer2.ExoPlaybackException
import fm.awa.data.exception.HttpIOException

internal object PlaybackErrors {
    fun isHttpError(e: ExoPlaybackException): Boolean {
        var current: Throwable? = e

        while (current != null) {
            if (current is HttpIOException) return true
            current = current.cause
        }

        return false
    }
}
