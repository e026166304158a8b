/*
 * Keeps vertical drags inside an EditText while it can still scroll in the drag's direction, and
 * calls an optional callback when a touch ends or is cancelled.
 */
package app.ui.util

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

@SuppressLint("ClickableViewAccessibility")
fun EditText.setScrollTouchListener(onTouchEnd: (() -> Unit)? = null) {
    setOnTouchListener(object : View.OnTouchListener {
        var lastY = 0f
        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            if (view != null && event != null) {
                val disallow = when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        true
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        onTouchEnd?.invoke()
                        false
                    }
                    else -> {
                        // A finger moving up makes lastY minus y positive, which checks whether
                        // the text can scroll down.
                        view.canScrollVertically((lastY - event.y).toInt())
                    }
                }
                lastY = event.y
                view.parent?.requestDisallowInterceptTouchEvent(disallow)
            }
            // Returning false leaves the event to the EditText's own handling.
            return false
        }
    })
}
