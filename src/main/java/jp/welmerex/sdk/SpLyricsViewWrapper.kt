/*
 * Lyrics view subclass of y whose setFocusOnCurrentLine reaches y's private fields by reflection:
 * it sets the scrolling flag to false, then refocuses on the stored current line index through
 * setFocusOnLine.
 */
package jp.welmerex.sdk

import android.content.Context
import android.util.AttributeSet

import i.a.a.y

class SpLyricsViewWrapper @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : y(context, attrs) {
    /**
     * ユーザーの曲中スクロールの操作フラグをクリアする
     */
    override fun setFocusOnCurrentLine() {
        try {
            // getDeclaredField looks only at fields declared on y itself, so a field that is
            // absent there throws and ends in the catch.
            val fieldUserIsScrolling = y::class.java.getDeclaredField("mUserIsScrolling")
            fieldUserIsScrolling.isAccessible = true
            fieldUserIsScrolling.setBoolean(this, false)

            val fieldCurrentLineIdx = y::class.java.getDeclaredField("mCurrentLineIdx")
            fieldCurrentLineIdx.isAccessible = true
            // Runs after the flag is cleared, so setFocusOnLine sees the scrolling flag already
            // false.
            setFocusOnLine(fieldCurrentLineIdx.getInt(this))
        } catch (e: Throwable) {
            // Catching Throwable means no reflection error leaves this method; it goes to
            // Timber.e instead.
            timber.log.Timber.e(e)
        }
    }
}
