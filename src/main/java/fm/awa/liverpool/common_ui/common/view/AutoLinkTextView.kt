/*
 * Text view that marks every http or https URL in its text with an AutoLinkSpan and makes those
 * spans clickable. Each setText call rebuilds the spans from the plain string and installs a
 * LinkMovementMethod; setListener only stores the listener in this view.
 */
package fm.awa.liverpool.common_ui.common.view

import component.AutoLinkListener
import component.AutoLinkSpan

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet

import v1.j_2

import w.b0_2

class AutoLinkTextView(context: Context, attrs: AttributeSet?) :
    b0_2(context, attrs, 0) {

    private val linkColor = j_2.b(context, 2131099875)
    private var listener: AutoLinkListener? = null

    fun setListener(listener: AutoLinkListener?) {
        this.listener = listener
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // Null text is passed straight through, with no spans and no movement method set.
        if (text == null) {
            super.setText(null, type)
            return
        }

        // toString drops any spans already in the input, so only the URL spans end up on the text.
        val spannableText = SpannableString(text.toString())
        URL_PATTERN.findAll(text).forEach { match ->
            val start = match.range.first
            // match.range is inclusive, so one is added for the exclusive span end; e.g. a match
            // over 0..18 is spanned from 0 to 19.
            val end = match.range.last + 1
            if (start >= 0 && end <= text.length) {
                spannableText.setSpan(
                    AutoLinkSpan(this, 0, match.value),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }
        super.setText(spannableText, type)
        // LinkMovementMethod is what lets taps reach the clickable spans.
        movementMethod = LinkMovementMethod()
    }

    companion object {
        private val URL_PATTERN =
            "http(s)?://([a-zA-Z_0-9-]+\\.)+[a-zA-Z_0-9-]+(/[a-zA-Z_0-9-./?%&=]*)?".toRegex(RegexOption.IGNORE_CASE)
    }
}
