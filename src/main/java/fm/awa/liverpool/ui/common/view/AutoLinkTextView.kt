/*
 * Turns each http or https URL in the assigned text into an underlined clickable span. A tap
 * reports the URL to listener instead of opening it. Because setText is overridden, every text
 * assignment passes through the regex, and null text goes straight to the framework. Links are
 * drawn in a fixed gray color.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import fm.awa.liverpool.R

class AutoLinkTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        @Deprecated("")
        private val urlPattern = Regex("http(s)?://([a-zA-Z_0-9-]+\\.)+[a-zA-Z_0-9-]+(/[a-zA-Z_0-9-./?%&=]*)?", RegexOption.IGNORE_CASE)

        /**
         * As an extension on the view, the span reads listener and linkColor when tapped or drawn.
         * A listener set after setText is therefore still called.
         */
        private fun AutoLinkTextView.createLinkSpan(url: String): ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener?.onLinkClick(url)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = linkColor
                ds.isUnderlineText = true
            }
        }
    }

    private val linkColor: Int = ContextCompat.getColor(context, R.color.gray_999)

    interface OnLinkClickListener {
        fun onLinkClick(url: String)
    }

    var listener: OnLinkClickListener? = null

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        text ?: return super.setText(text, type)

        // toString drops any spans already on the incoming text, so only the link spans survive.
        val result = text.toString().let(::SpannableString)
        urlPattern.findAll(text).forEach {
            val startIndex = it.range.start
            // The match range is inclusive, so 1 is added to get the exclusive end setSpan
            // expects. For example, a match covering 0..18 becomes setSpan(0, 19).
            val endIndex = it.range.endInclusive + 1
            if (startIndex < 0 || endIndex > text.length) return@forEach
            result.setSpan(createLinkSpan(it.value), startIndex, endIndex, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        super.setText(result, type)
        // Without LinkMovementMethod, taps never reach the ClickableSpans.
        super.setMovementMethod(LinkMovementMethod())
    }
}
