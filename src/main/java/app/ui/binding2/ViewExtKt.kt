/*
 * Small View setters for background, visibility, margins, width, click handling and a rounded
 * background. Margin and width helpers cast layoutParams to MarginLayoutParams and assign it back
 * so the change takes effect. Color helpers ignore zero resource ids and strings that fail to
 * parse.
 */
@file:JvmName("ViewExtKt")

package app.ui.binding2

import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.ui.util.dpToPx
import app.ui.util.parseColorOrNull
import app.ui.util.setOnSingleClickListener
import androidx.core.content.ContextCompat

/**
 * 数値から背景色を設定する。
 */
internal fun View.setBackgroundColorValue(color: Int) {
    setBackgroundColor(color)
}

/**
 * 数値の色で背景を着色する。
 */
internal fun View.setTintColor(color: Int) {
    backgroundTintList = android.content.res.ColorStateList.valueOf(color)
}

internal fun View.setBackgroundColorRes(colorRes: Int) {
    // Zero is not a valid color resource, so the background is left unchanged.
    if (colorRes == 0) {
        return
    }
    setBackgroundColor(ContextCompat.getColor(context, colorRes))
}

internal fun View.setBackgroundRes(resId: Int) {
    setBackgroundResource(resId)
}

internal fun View.setEnabledState(enabled: Boolean) {
    isEnabled = enabled
}

internal fun View.setBottomMargin(bottom: Int) {
    // The cast throws ClassCastException when the layout params carry no margins; assigning them
    // back makes the view request a new layout.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, bottom)
    layoutParams = params
}

internal fun View.setOnClick(listener: View.OnClickListener?, delay: Long?, clickable: Boolean?) {
    // Without a delay the single-click helper uses its own default; a null clickable leaves
    // isClickable as it was.
    if (delay != null) {
        setOnSingleClickListener(listener, delay)
    } else {
        setOnSingleClickListener(listener)
    }
    clickable?.let { isClickable = it }
}

/**
 * onClick が発行されるタイミングを ActionUp / ActionCancel の時に変更
 */
internal fun View.setOnTouchClick(listener: View.OnClickListener?) {
    setOnTouchListener { _, event ->
        when (event.actionMasked) {
            // Both release and cancel fire the listener with this view, so a cancelled gesture
            // also counts as a click.
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                listener?.let { it.onClick(this) }
            }
            else -> Unit
        }
        // Returning false leaves the touch unconsumed, so the view's normal touch handling still
        // runs.
        false
    }
}

internal fun View.setVisible(visible: Boolean) {
    if (visible) {
        this.visibility = View.VISIBLE
    } else {
        this.visibility = View.GONE
    }
}

/**
 * Unlike setVisible and setGone, false here keeps the view's space in the layout.
 */
internal fun View.setInvisible(visible: Boolean) {
    if (visible) {
        this.visibility = View.VISIBLE
    } else {
        this.visibility = View.INVISIBLE
    }
}

internal fun View.setGone(visible: Boolean) {
    if (visible) {
        this.visibility = View.VISIBLE
    } else {
        this.visibility = View.GONE
    }
}

internal fun View.setAllMargins(margin: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(margin, margin, margin, margin)
    layoutParams = params
}

internal fun View.setVisibleIfNotEmpty(text: String?) {
    // Both null and an empty string hide the view with GONE.
    this.visibility = if (text.isNullOrEmpty()) {
        View.GONE
    } else {
        View.VISIBLE
    }
}

/**
 * View の横幅を指定する。
 */
internal fun View.setLayoutWidth(width: Float) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    // The fraction is dropped, so 120.7 becomes a width of 120 pixels.
    params.width = width.toInt()
    layoutParams = params
}

/**
 * 角を丸めた塗り背景を設定する。
 */
internal fun View.setRoundedBackground(backgroundColor: String?, radius: Int, lineColor: String?) {
    val drawable = GradientDrawable()
    // Radius 0 keeps square corners; otherwise the radius and the 1 dp stroke are converted from
    // dp to pixels.
    if (radius != 0) {
        drawable.setCornerRadius(context.dpToPx(radius))
    }
    lineColor?.let { it.parseColorOrNull()?.let { drawable.setStroke(context.dpToPx(1).toInt(), it) } }
    backgroundColor?.let { it.parseColorOrNull()?.let { drawable.setColor(it) } }
    // A new drawable replaces the background each time, so a color that fails to parse leaves that
    // part unset rather than keeping an earlier value.
    background = drawable
}
