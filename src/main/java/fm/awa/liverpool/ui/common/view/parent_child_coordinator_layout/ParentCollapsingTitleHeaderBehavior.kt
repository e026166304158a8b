/*
 * Moves the parent header up and down in response to nested scrolls from a ChildCoordinatorLayout,
 * keeping its top offset between 0 and collapsedHeight - height. Scrolling content upward
 * collapses the header first. Scrolling downward expands it only if the child's header was
 * expanded when the gesture began and still is, a state recorded in onStartNestedScroll and
 * cleared in onStopNestedScroll. A fast upward fling starts a ValueAnimator toward the collapsed
 * offset, and a new nested scroll cancels that animator.
 */
package fm.awa.liverpool.ui.common.view.parent_child_coordinator_layout

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator

import fm.awa.liverpool.ui.common.behavior.HeaderViewOffsetBehavior
import fm.awa.common.extension.orFalse

import kotlin.math.max
import kotlin.math.min

class ParentCollapsingTitleHeaderBehavior(
    context: Context,
    attrs: AttributeSet? = null
) : HeaderViewOffsetBehavior<ParentCollapsingTitleHeaderLayout>(context, attrs) {

    var wasHeaderExpanded: Boolean = false
    private var offsetAnimator: ValueAnimator? = null
    /**
     * Minimum vertical fling velocity that triggers the collapse animation.
     */
    private val flingThreshold: Float

    init {
        val viewConfig = ViewConfiguration.get(context)
        val maxFlingVelocity: Int? = viewConfig.scaledMaximumFlingVelocity.takeIf { it > 0 }
        // One eighth of the system maximum fling velocity, e.g. 8000 gives 1000; falls back to
        // 1000 when the system value is not positive.
        flingThreshold = maxFlingVelocity?.let { it.toFloat() / 8 } ?: 1000f
    }

    /**
     * Subtracts the delta, so a positive delta moves the header up: offset -10 with delta 5
     * becomes -15.
     */
    fun setTopOffsetDelta(offsetDelta: Int) {
        setTopAndBottomOffset(getTopAndBottomOffset() - offsetDelta)
    }

    /**
     * Internal method used to attempt a scroll to the header view
     */
    fun scrollHeaderBy(dy: Int, child: ParentCollapsingTitleHeaderLayout) {
        val oldTop = getTopAndBottomOffset()
        // Negative whenever the collapsed height is below the full height; e.g. height 300 and
        // collapsedHeight 100 give -200.
        val minOffset = child.collapsedHeight - child.height

        // If we attempt to scroll from top to bottom
        if (dy > 0 && oldTop > minOffset && oldTop <= 0) {
            // Capped at the distance left to collapse: oldTop -150, minOffset -200, dy 80 gives
            // min(80, 50) = 50, ending at -200.
            setTopOffsetDelta(min(dy, oldTop - minOffset))
        }
        // If we attempt to scroll from bottom to top
        else if (dy < 0 && oldTop >= minOffset && oldTop < 0) {
            // Capped so the offset never passes 0: oldTop -50, dy -80 gives max(-80, -50) = -50,
            // ending at 0. Unlike onNestedPreScroll, this path does not check wasHeaderExpanded.
            setTopOffsetDelta(max(dy, oldTop))
        }
    }

    override fun onStartNestedScroll(
        parent: androidx.coordinatorlayout.widget.CoordinatorLayout,
        child: ParentCollapsingTitleHeaderLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        // Only an exactly vertical axes value from a ChildCoordinatorLayout is accepted; a running
        // collapse animation is cancelled so the gesture takes over the offset.
        return if (nestedScrollAxes == View.SCROLL_AXIS_VERTICAL && target is ChildCoordinatorLayout) {
            if (offsetAnimator?.isStarted.orFalse()) {
                offsetAnimator?.cancel()
                offsetAnimator = null
            }
            // Keep track whether the header view was expanded before the nested scroll
            // started
            wasHeaderExpanded = target.isHeaderExpanded
            true
        } else {
            false
        }
    }

    override fun onNestedPreScroll(
        parent: androidx.coordinatorlayout.widget.CoordinatorLayout,
        child: ParentCollapsingTitleHeaderLayout,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        val oldTop = getTopAndBottomOffset()
        val minOffset = child.collapsedHeight - child.height
        // If we attempt to scroll from top to bottom
        if (dy > 0 && oldTop > minOffset && oldTop <= 0) {
            // Reporting consumed[1] lets ChildCoordinatorLayout pass only the remainder to its own
            // behaviors.
            consumed[1] = min(dy, oldTop - minOffset)
            setTopOffsetDelta(consumed[1])
        }
        // If we attempt to scroll from bottom to top and were expanded before the nested
        // scrolling started
        else if (wasHeaderExpanded && dy < 0 && oldTop >= minOffset && oldTop < 0) {
            // The child header must also still be expanded now, not only at gesture start.
            if (target is ChildCoordinatorLayout && target.isHeaderExpanded) {
                consumed[1] = max(dy, oldTop)
                setTopOffsetDelta(consumed[1])
            }
        }
    }

    override fun onNestedFling(
        coordinatorLayout: androidx.coordinatorlayout.widget.CoordinatorLayout,
        child: ParentCollapsingTitleHeaderLayout,
        target: View,
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        // On a fast enough fling while the header is partially collapsed,
        // animate it to its collapsed offset
        if (velocityY >= flingThreshold) {
            val oldTop = getTopAndBottomOffset()
            val minOffset = child.collapsedHeight - child.height
            if (oldTop > minOffset && oldTop <= 0) {
                if (!offsetAnimator?.isStarted.orFalse()) {
                    // Scales 200 ms by the fraction of the collapse range still left: minOffset
                    // -200, oldTop -50 gives 150/200 * 200 = 150 ms. minOffset cannot be 0 here
                    // because the range check above would fail.
                    val duration = (((minOffset - oldTop).toFloat() / minOffset) * 200)
                    val animator = ValueAnimator.ofInt(oldTop, minOffset).apply {
                        interpolator = DecelerateInterpolator()
                        this@apply.duration = duration.toLong()
                        addUpdateListener(OffsetAnimatorUpdateListener(this@ParentCollapsingTitleHeaderBehavior, duration))
                    }
                    offsetAnimator = animator
                    animator.start()
                }
            }
        }

        // The fling is never reported as consumed, so the child still flings its own content.
        return false
    }

    override fun onStopNestedScroll(
        coordinatorLayout: androidx.coordinatorlayout.widget.CoordinatorLayout,
        child: ParentCollapsingTitleHeaderLayout,
        target: View,
        type: Int
    ) {
        // Cleared so the next gesture records its own starting state.
        wasHeaderExpanded = false
    }

}
