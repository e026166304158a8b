/*
 * Shows a lyrics error message in a text view whose visibility is worked out again after every
 * setter. Each setter stores one input (the error type, whether text or live lyrics exist, the
 * lyrics mode, a show flag) and then calls updateVisibility, so the setters can arrive in any
 * order.
 */
package fm.awa.liverpool.ui.lyrics

import android.content.Context
import android.util.AttributeSet
import android.view.View
import f.a.e.m1.lyricsmodel.LyricsLive
import f.a.e.m1.lyricsmodel.TimedLyrics
import app.lyrics.card.LyricsErrorType
import androidx.appcompat.widget.AppCompatTextView
import fm.awa.common.extension.orFalse
import fm.awa.data.media_player.dto.LyricsMode

class LyricsErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(
    context,
    attrs,
    defStyleAttr
) {

    private var lyricsError: LyricsErrorType? = null
    private var hasLyrics: Boolean = false
    private var hasLiveLyrics: Boolean = false
    private var lyricsMode: LyricsMode? = null
    private var shouldShowLyrics: Boolean = true

    /**
     * The view is visible only when an error is set, showing is allowed, and the mode is TEXT or
     * LIVE with no lyrics for that mode; for example, LIVE with hasLyrics true but no live lyrics
     * stays visible, while a null mode always ends GONE.
     */
    private fun updateVisibility() {
        var messageRes: Int? = null
        lyricsError?.takeIf { shouldShowLyrics }?.let {
            messageRes = it.resolveMessageRes(hasLyrics)
            setText(messageRes!!)
            // The error is hidden when the lyrics for the current mode are present
            visibility = if (
                when (lyricsMode) {
                    LyricsMode.TEXT -> hasLyrics
                    LyricsMode.LIVE -> hasLiveLyrics
                    else -> true
                }
            ) View.GONE else View.VISIBLE
        }

        // messageRes is still null when the let block was skipped, which means there is no error
        // or showing is off.
        if (messageRes == null) {
            visibility = View.GONE
        }
    }

    fun setLyrics(lyrics: TimedLyrics?) {
        hasLyrics = lyrics?.hasContent().orFalse()
        updateVisibility()
    }

    fun setLyricsError(lyricsError: LyricsErrorType?) {
        this.lyricsError = lyricsError
        updateVisibility()
    }

    fun setLyricsLive(lyricsLive: LyricsLive?) {
        hasLiveLyrics = lyricsLive != null
        updateVisibility()
    }

    fun setLyricsMode(lyricsMode: LyricsMode?) {
        this.lyricsMode = lyricsMode
        updateVisibility()
    }

    fun setShouldLyricsShown(shouldLyricsShown: Boolean) {
        this.shouldShowLyrics = shouldLyricsShown
        updateVisibility()
    }
}
