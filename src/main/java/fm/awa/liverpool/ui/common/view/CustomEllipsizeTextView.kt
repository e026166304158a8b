/*
 * Cuts overflowing text itself, ending the last allowed line with a configurable, separately
 * colored ellipsis string. setText records the caller's full text. onLayout rebuilds a shortened
 * copy from that record and shows it through setTextInternal, which calls super so the record is
 * not overwritten and later layouts still start from the full text.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import fm.awa.liverpool.R
import kotlin.math.max

class CustomEllipsizeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    private var requestedMaxLines = Integer.MAX_VALUE

    private var sourceText: CharSequence? = null
    private lateinit var ellipsizeText: String
    private lateinit var ellipsizeTextSpan: ForegroundColorSpan

    private var bufferType: TextView.BufferType? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomEllipsizeTextView)
        setEllipsizeText(typedArray.getString(0))
        setEllipsizeTextColor(typedArray.getColor(1, currentTextColor))
        typedArray.recycle()
    }

    override fun setMaxLines(maxLines: Int) {
        this.requestedMaxLines = maxLines
        super.setMaxLines(maxLines)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        sourceText = text
        bufferType = type
        super.setText(text, type)
    }

    private fun setTextInternal(text: CharSequence) {
        super.setText(text, bufferType)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Nothing is changed while the laid-out text fits within getMaxLines().
        if (this.lineCount <= getMaxLines()) {
            return
        }

        val source = sourceText
        if (source == null || source.isEmpty()) {
            return
        }

        // A max-lines value of 0 is clamped so the first line is the one cut.
        val ellipsizeLineIndex = max(0, getMaxLines() - 1)

        // 省略記号を付ける行の範囲
        val startPos = layout.getLineStart(ellipsizeLineIndex)
        val endPos = layout.getLineEnd(ellipsizeLineIndex)
        val boundsWidth = width - paddingStart - paddingEnd

        // endPos - 1 drops the final character of that line before any width trimming starts.
        var ellipsizeText = source.subSequence(startPos, endPos - 1).toString()
        // 省略記号を含めて幅に収まるまで末尾を 1 文字ずつ削る
        while (ellipsizeText.isNotEmpty()) {
            val measureWidth = paint.measureText(ellipsizeText + this.ellipsizeText)
            if (measureWidth <= boundsWidth) {
                break
            }
            // trim also strips whitespace left at the cut; if every character is removed, the line
            // ends up as only the ellipsis string.
            ellipsizeText = ellipsizeText.substring(0, ellipsizeText.length - 1).trim()
        }

        // Lines before the cut line are kept exactly as they were in the source.
        val head = if (startPos > 0) source.subSequence(0, startPos) else ""
        val appended = head.toString() + ellipsizeText + this.ellipsizeText

        // The color span covers only the ellipsis characters at the very end of the rebuilt text.
        val span = SpannableString.valueOf(appended)

        // Ellipsized text version
        span.setSpan(ellipsizeTextSpan, appended.length - this.ellipsizeText.length, appended.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setTextInternal(span)
    }

    fun setEllipsizeText(ellipsizeText: String?) {
        // A missing attribute falls back to a single "…" character; both setters request a layout
        // so onLayout redoes the cut with the new value.
        this.ellipsizeText = ellipsizeText ?: "…"
        requestLayout()
    }

    fun setEllipsizeTextColor(ellipsizeTextColor: Int) {
        this.ellipsizeTextSpan = ForegroundColorSpan(ellipsizeTextColor)
        requestLayout()
    }
}
