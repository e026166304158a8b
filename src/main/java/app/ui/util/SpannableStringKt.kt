/*
 * Marks the first occurrence of part as a clickable, underlined, coloured span.
 */
@file:JvmName("SpannableStringKt")

package app.ui.util

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

inline fun SpannableString.addClickableSpan(
    part: String,
    @ColorInt color: Int,
    crossinline onClick: () -> Unit
) {
    // The span covers only the first match of part, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed
    // at either edge from joining the link.
    val start = indexOf(part)
    setSpan(object : ClickableSpan() {

        override fun onClick(widget: View) {
            onClick.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = true
        }

    }, start, start + part.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
