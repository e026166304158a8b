/*
 * Maps a failure to one of a fixed set of lyrics error kinds, each tied to a message string. The
 * message can still depend on whether plain lyrics text exists.
 */
package app.lyrics.card

import androidx.annotation.StringRes
import fm.awa.common.R
import fm.awa.data.exception.ApiException

enum class LyricsErrorType(@StringRes private val messageRes: Int) {
    NOT_FOUND(R.string.player_lyrics_error_not_found),
    TEXT_ONLY(R.string.player_lyrics_error_only_text_exists),
    MAINTENANCE(R.string.player_lyrics_error_maintenance),
    NETWORK_ERROR(R.string.player_lyrics_error_network_error),
    UNKNOWN(R.string.player_lyrics_error_unkown);

    /**
     * A NOT_FOUND error with text available shows the TEXT_ONLY message. Every other case shows
     * its own message.
     */
    fun resolveMessageRes(hasLyricsText: Boolean): Int = when {
        this == NOT_FOUND && hasLyricsText -> TEXT_ONLY.messageRes
        else -> messageRes
    }

    companion object {
        /**
         * The checks run in order, so an exception flagged as both not-found and network error
         * counts as NOT_FOUND. Any non-ApiException is UNKNOWN.
         */
        fun fromThrowable(throwable: Throwable): LyricsErrorType = when {
            (throwable as? ApiException)?.isNotFound == true -> NOT_FOUND
            (throwable as? ApiException)?.isNetworkError == true -> NETWORK_ERROR
            (throwable as? ApiException)?.isUnavailable == true -> MAINTENANCE
            else -> UNKNOWN
        }
    }
}
