package fm.awa.liverpool.ui.common.view.parent_child_coordinator_layout

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChildHelper

import androidx.core.view.NestedScrollingChild2

import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.PullToExpandLayout

/**
 * To be used with [ParentCollapsingTitleHeaderLayout] as a target child
 */
class ChildCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), NestedScrollingChild2 {

    /**
     * When non-null, header returns this without searching the view tree.
     */
    var cachedHeader: PullToExpandLayout? = null
    val header: PullToExpandLayout?
        get() = this.cachedHeader ?: findViewById<PullToExpandLayout?>(R.id.childCoordinatorHeader)

    /**
     * False when no header view is found under the childCoordinatorHeader id.
     */
    val isHeaderExpanded: Boolean
        get() = this.header?.isExpanded ?: false

    /**
     * Must be declared above the init block: Kotlin runs initializers in order, and the overridden
     * setNestedScrollingEnabled used in init writes to this helper.
     */
    val nestedScrollingHelper: NestedScrollingChildHelper = NestedScrollingChildHelper(this)

    init {
        isNestedScrollingEnabled = true
    }

    /**
     * For dy > 0 the parent gets first pick and own behaviors get the rest; e.g. dy = 30 with the
     * parent taking 20 leaves 10 for super. Otherwise own behaviors go first; e.g. dy = -30 with
     * -10 consumed here sends -20 upward.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        val headerConsumed = IntArray(2)
        if (dy > 0) {
            dispatchNestedPreScroll(dx, dy, headerConsumed, null, type)
            super.onNestedPreScroll(target, dx - headerConsumed[0], dy - headerConsumed[1], consumed, type)
        } else {
            super.onNestedPreScroll(target, dx, dy, consumed, type)

            // Dispatch the remaining scroll to the nested scrolling parent
            val remainDx = dx - consumed[0]
            val remainDy = dy - consumed[1]
            dispatchNestedPreScroll(remainDx, remainDy, headerConsumed, null, type)
        }

        // super has already written its share into consumed, so the parent's share is added on top
        // rather than overwriting it.
        consumed[0] += headerConsumed[0]
        consumed[1] += headerConsumed[1]
    }

    /**
     * super runs before the || so own behaviors are always offered the scroll, and
     * startNestedScroll is the left operand so the parent is always registered even when a
     * behavior accepted.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        val headerResult = super.onStartNestedScroll(child, target, axes, type)
        return startNestedScroll(axes, type) || headerResult
    }


    /**
     * This and the following dispatch/has/start/stop overrides route the NestedScrollingChild
     * calls to the helper, so the onNested* methods reach the parent.
     */
    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return nestedScrollingHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return nestedScrollingHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean {
        return nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?): Boolean {
        return nestedScrollingHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)
    }

    override fun hasNestedScrollingParent(): Boolean {
        return nestedScrollingHelper.hasNestedScrollingParent()
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return nestedScrollingHelper.isNestedScrollingEnabled
    }

    /**
     * Own behaviors see the fling before the parent; the dispatch call sits left of || so it
     * always runs, and true means either side consumed it.
     */
    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        val headerFling = super.onNestedFling(target, velocityX, velocityY, consumed)
        return dispatchNestedFling(velocityX, velocityY, consumed) || headerFling
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        val headerPreFling = super.onNestedPreFling(target, velocityX, velocityY)
        return dispatchNestedPreFling(velocityX, velocityY) || headerPreFling
    }

    override fun stopNestedScroll(type: Int) {
        nestedScrollingHelper.stopNestedScroll(type)
    }

    /**
     * The same consumed and unconsumed values are forwarded unchanged, with no window offset
     * tracking.
     */
    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type)
    }

    /**
     * Ends the parent's nested scroll of this type after own behaviors have been told it stopped.
     */
    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        stopNestedScroll(type)
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        nestedScrollingHelper.isNestedScrollingEnabled = enabled
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return nestedScrollingHelper.startNestedScroll(axes)
    }

    override fun startNestedScroll(axes: Int, type: Int): Boolean = nestedScrollingHelper.startNestedScroll(axes, type)

    override fun hasNestedScrollingParent(type: Int): Boolean = nestedScrollingHelper.hasNestedScrollingParent(type)

    override fun stopNestedScroll() {
        nestedScrollingHelper.stopNestedScroll()
    }

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?, type: Int): Boolean {
        return nestedScrollingHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type)
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?, type: Int): Boolean {
        return nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)
    }

}
