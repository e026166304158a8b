/*
 * Reports where a touch first lands on a view, normalized by the view's size. A down event at
 * (270, 100) on a 540×400 view reports 0.5 and 0.25 to the listener.
 */
package app.ui.room.touch

import android.view.MotionEvent
import android.view.View

class TouchPositionListener : View.OnTouchListener {
    private var listener: PositionListener? = null

    fun setListener(listener: PositionListener?) {
        this.listener = listener
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Every event other than ACTION_DOWN returns false and is left unconsumed.
        if (event.actionMasked != MotionEvent.ACTION_DOWN) {
            return false
        }
        val viewWidth = v.width
        // A zero-size view, such as one not laid out yet, would make the division yield infinity
        // or NaN, so that touch is passed over.
        if (viewWidth <= 0) {
            return false
        }
        val viewHeight = v.height
        if (viewHeight <= 0) {
            return false
        }
        // Returns true even without a listener, so the down event is consumed either way.
        listener?.onPositionChanged(event.x / viewWidth, event.y / viewHeight)
        return true
    }

    interface PositionListener {
        fun onPositionChanged(xPercentage: Float, yPercentage: Float)
    }
}
