/*
 * Concatenates the megaphone text segments into one immutable styled string, giving each segment
 * its own clickable, bold and color spans over exactly its own characters.
 */
package app.discovery.megaphone.card

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import fm.awa.data.discovery.dto.DiscoveryMegaphone

fun List<DiscoveryMegaphone.Text>.buildSpannedText(listener: (String) -> Unit): SpannedString {
    val ss = SpannableStringBuilder()
    for (text in this) {
        // Segments with null text are skipped entirely, including their link, bold and color;
        // start marks where this segment begins, e.g. after "Hi " a following "there" covers 3 to
        // 8.
        val value = text.text ?: continue
        val start = ss.length
        ss.append(value)

        // Exclusive flags keep each span from growing over text appended for later segments.
        text.deepLink?.let { deepLink ->
            ss.setSpan(
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        listener(deepLink)
                    }
                },
                start,
                ss.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        if (text.isBold) {
            ss.setSpan(StyleSpan(Typeface.BOLD), start, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        text.color?.let { colorText ->
            // An unparsable color is logged and the text stays uncolored.
            try {
                // The color is expected without a leading hash, e.g. "FF0000" becomes "#FF0000".
                ss.setSpan(ForegroundColorSpan(Color.parseColor("#$colorText")), start, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (t: Throwable) {
                timber.log.Timber.d("Can't parse color. $colorText")
            }
        }

    }
    return SpannedString(ss)
}
