/*
 * Adds EmojiCompat support to an AppCompatTextView by routing the transformation method, the
 * all-caps setting and input filters through an EmojiTextViewHelper whenever EmojiCompat is set up
 * and has not failed to load. When it is not, each override falls back to plain TextView behavior.
 */
package app.room.emoji

import android.content.Context
import android.os.Build
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatTextView
import androidx.emoji.text.EmojiCompat
import androidx.emoji.widget.EmojiTextViewHelper

open class EmojiAppCompatTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.appCompatTextViewStyle
) : AppCompatTextView(context, attrs, defStyle) {
    private var helper: EmojiTextViewHelper? = null

    // Created on first use, since the TextView constructor already calls setFilters
    private val emojiTextViewHelper: EmojiTextViewHelper
        get() = helper ?: EmojiTextViewHelper(this).also { helper = it }

    init {
        initEmojiSupport()
        // Software layer on API 26 and 27
        if (Build.VERSION.SDK_INT in 26..27) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
    }

    fun isEmojiEnabled(): Boolean {
        return try {
            // Loading and loaded states both count as enabled; only a failed load turns support
            // off.
            return EmojiCompat.get() != null && EmojiCompat.get().loadState != EmojiCompat.LOAD_STATE_FAILED
        } catch (e: IllegalStateException) {
            // Prevents crashes where the EmojiCompat instance has not been inited yet
            false
        }
    }

    fun initEmojiSupport() {
        if (isEmojiEnabled()) {
            emojiTextViewHelper.updateTransformationMethod()
        }
    }

    override fun setAllCaps(allCaps: Boolean) {
        super.setAllCaps(allCaps)
        if (isEmojiEnabled()) {
            emojiTextViewHelper.setAllCaps(allCaps)
        }
    }

    override fun setFilters(filters: Array<out InputFilter>) {
        // Runs on every later filter change too, so each new array is passed through the helper's
        // getFilters whenever support is enabled, and used unchanged otherwise.
        super.setFilters(if (isEmojiEnabled()) emojiTextViewHelper.getFilters(filters) else filters)
    }
}
