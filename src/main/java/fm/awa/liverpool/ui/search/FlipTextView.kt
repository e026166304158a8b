package fm.awa.liverpool.ui.search

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view that shows its texts one after another, each for its own duration, and starts over
 * after the last one. The rotation runs only while the view is attached.
 */
class FlipTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var texts: List<String> = emptyList()
    private var durationsMs: List<Long> = emptyList()
    private var index = 0

    private val flip = Runnable { showNext() }

    /**
     * Replaces the texts and starts again from the first one. durationsMs[i] is how long texts[i]
     * stays; a text without a duration stays until the next call.
     */
    fun setTexts(texts: List<String>, durationsMs: List<Long>) {
        removeCallbacks(flip)
        this.texts = texts
        this.durationsMs = durationsMs
        index = 0
        show()
    }

    private fun show() {
        val current = texts.getOrNull(index) ?: return
        text = current
        val duration = durationsMs.getOrNull(index) ?: return
        if (texts.size > 1 && isAttachedToWindow) {
            postDelayed(flip, duration)
        }
    }

    private fun showNext() {
        if (texts.isEmpty()) return
        index = (index + 1) % texts.size
        show()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        removeCallbacks(flip)
        show()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(flip)
        super.onDetachedFromWindow()
    }
}
