/*
 * Lets a CoordinatorLayout sit inside another nested-scrolling parent by acting as a nested-scroll
 * parent to its own children and as a nested-scroll child to its ancestor. Each nested scroll
 * event first reaches the inner behaviors through the superclass. Then whatever they left over is
 * passed upward through NestedScrollingChildHelper, which holds the upward scroll state. Start and
 * stop are mirrored in the same way, so the outer parent sees the same gesture as the inner
 * behaviors.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.NestedScrollingChild2

class NestedCoordinatorLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CoordinatorLayout(context, attrs, defStyleAttr), NestedScrollingChild2 {
    private val nestedScrollingHelper = NestedScrollingChildHelper(this)

    init {
        // The enabled flag lives in the helper, because the setter below writes to it instead of
        // to the superclass.
        isNestedScrollingEnabled = true
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        // Passes on what was consumed and left over after this layout's own handling, with no
        // window offset tracking.
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // A new array for each call holds only the outer parent's share, so the caller's totals
        // are not counted twice.
        val _consumed = intArrayOf(0, 0)

        super.onNestedPreScroll(target, dx, dy, consumed, type)
        // Offers the parent only what the inner behaviors left, for example a dy of 50 with 30
        // consumed here offers 20.
        dispatchNestedPreScroll(dx - consumed[0], dy - consumed[1], _consumed, null, type)

        // Adds the parent's share to the caller's array, so the target only scrolls what neither
        // level took.
        consumed[0] += _consumed[0]
        consumed[1] += _consumed[1]
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        val started = super.onStartNestedScroll(child, target, axes, type)
        // startNestedScroll runs before the or, so the ancestor is always asked to join; the
        // gesture is accepted if either level takes it.
        return startNestedScroll(axes, type) || started
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        stopNestedScroll(type)
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        nestedScrollingHelper.isNestedScrollingEnabled = enabled
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return nestedScrollingHelper.isNestedScrollingEnabled
    }

    override fun stopNestedScroll(type: Int) {
        nestedScrollingHelper.stopNestedScroll(type)
    }

    override fun hasNestedScrollingParent(type: Int): Boolean = nestedScrollingHelper.hasNestedScrollingParent(type)

    override fun startNestedScroll(axes: Int, type: Int): Boolean {
        return nestedScrollingHelper.startNestedScroll(axes, type)
    }

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?, type: Int): Boolean {
        return nestedScrollingHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type)
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?, type: Int): Boolean {
        return nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)
    }
}
