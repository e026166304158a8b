/*
 * Keeps a view shifted by chosen top and left offsets relative to where layout last placed it.
 * onViewLayout must run after each layout to record that position and reapply the offsets. The
 * setters reapply only when the value changes, and return whether it did.
 */
package app.ui.offset

import android.view.View
import androidx.core.view.ViewCompat

/**
 * [View] のオフセット (top / left) を管理する。
 */
class ViewOffsetHelper(val view: View) {
    private var layoutTop = 0
    private var layoutLeft = 0
    private var _topOffset = 0
    private var _leftOffset = 0

    val topOffset: Int get() = _topOffset
    val leftOffset: Int get() = _leftOffset

    fun onViewLayout() {
        layoutTop = view.top
        layoutLeft = view.left
        applyOffsets()
    }

    fun setLeftOffset(offset: Int): Boolean {
        if (_leftOffset != offset) {
            _leftOffset = offset
            applyOffsets()
            return true
        }
        return false
    }

    fun setTopOffset(offset: Int): Boolean {
        if (_topOffset != offset) {
            _topOffset = offset
            applyOffsets()
            return true
        }
        return false
    }

    fun applyOffsets() {
        // Moves by the difference between the wanted and the current offset; with layoutTop 100,
        // top now 110 and offset 25, the view moves by 15 to 125.
        ViewCompat.offsetTopAndBottom(view, _topOffset - (view.top - layoutTop))
        ViewCompat.offsetLeftAndRight(view, _leftOffset - (view.left - layoutLeft))
    }
}
