/*
 * Builds a Crashlytics Answers event for a playback failure, with every attribute set at
 * construction from the user id, the track and an optional throwable.
 */
package fm.awa.data.logging.dto

import com.crashlytics.android.answers.CustomEvent
import com.google.android.gms.common.api.ApiException

import fm.awa.data.media_queue.dto.MediaTrack

import kotlin.text.take

class PlaybackErrorEvent(
    val userId: String,
    val mediaTrack: MediaTrack,
    val throwable: Throwable?
) : CustomEvent(EVENT_NAME) {

    /**
     * Only the throwable itself and its direct cause are checked, so a deeper ApiException is
     * missed, and a null throwable gives null.
     */
    val apiException: ApiException? = throwable as? ApiException
            ?: throwable?.cause as? ApiException

    init {
        putCustomAttribute(USER_ID, userId)

        // Checks run in order, so a track that is both offline and local is logged as offline, and
        // one with only isEnabled true is logged as hls.
        putCustomAttribute(TRACK_TYPE, when {
            mediaTrack.isOfflineTrack -> "offline"
            mediaTrack.isLocal -> "local"
            mediaTrack.isEnabled() -> "hls"
            else -> "unknown"
        })

        apiException?.let {
            putCustomAttribute(STATUS_CODE, it.statusCode)
        }

        if (throwable != null) {
            // A null localized message becomes empty, and longer text is cut to its first 99
            // characters.
            putCustomAttribute(MESSAGE, throwable.localizedMessage.orEmpty().take(MESSAGE_THRESHOLD))
            putCustomAttribute(EXCEPTION_NAME, getRealCauseName(throwable))
        }
    }

    companion object {
        internal const val EVENT_NAME = "playback_error_event"
        internal const val USER_ID = "user_id"
        internal const val TRACK_TYPE = "track_type"
        internal const val STATUS_CODE = "status_code"
        internal const val MESSAGE = "message"
        internal const val EXCEPTION_NAME = "exception_name"
        internal const val MESSAGE_THRESHOLD = 99
    }

    /**
     * 例外をたどって getCause == null となる例外の Name を取得する.
     */
    private fun getRealCauseName(throwable: Throwable): String {
        // Follows cause links until one is null, so an IOException wrapped in a RuntimeException
        // yields java.io.IOException.
        var error = throwable
        while (error.cause != null) {
            error = error.cause!!
        }
        return error.javaClass.name
    }
}
