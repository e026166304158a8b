/*
 * Toggles a TextView between endless marquee scrolling, which needs the view selected, and end
 * ellipsis.
 */
@file:JvmName("TextViewKt")

package app.ui.util

import android.text.TextUtils
import android.widget.TextView

fun TextView.startMarquee() {
    isSelected = true
    ellipsize = TextUtils.TruncateAt.MARQUEE
    marqueeRepeatLimit = -1
}

fun TextView.stopMarquee() {
    isSelected = false
    ellipsize = TextUtils.TruncateAt.END
    marqueeRepeatLimit = 0
}
