/*
 * Sets TextView text, size, color and compound drawables from resources or strings, skipping zero
 * resource ids and colors that fail to parse.
 */
@file:JvmName("TextViewExtKt")

package app.ui.binding2

import android.widget.TextView
import app.ui.util.parseColorOrNull
import androidx.core.content.ContextCompat
import fm.awa.liverpool.util.StringResource

/**
 * [StringResource] をテキストとして設定する。resource が null の場合は null を設定し、
 * size が指定されていれば textSize (SP) も設定する。
 */
internal fun TextView.setTextResource(resource: StringResource?, size: Int?) {
    setTextAndSize(resource?.resolve(context), size)
}

internal fun TextView.setTextAndSize(sequence: CharSequence?, size: Int?) {
    // A null size keeps the current text size; the float goes to setTextSize, whose unit is scaled
    // pixels.
    if (size != null) {
        setTextSize(size.toFloat())
    }

    setText(sequence)
}

internal fun TextView.setDrawables(left: Int, top: Int, right: Int, bottom: Int) {
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}

internal fun TextView.setTextColorRes(colorRes: Int) {
    // Zero means no color resource, so the current color is left as it is.
    if (colorRes == 0) {
        return
    }
    setTextColor(ContextCompat.getColor(context, colorRes))
}

internal fun TextView.setTextColorFromString(colorString: String?) {
    // A string that fails to parse leaves the color unchanged.
    colorString?.let { it.parseColorOrNull()?.let { setTextColor(it) } }
}

internal fun TextView.setTextRes(resId: Int) {
    when (resId) {
        // Resource id 0 clears the text instead of being looked up.
        0 -> {
            text = null
        }
        else -> {
            setText(resId)
        }
    }
}
