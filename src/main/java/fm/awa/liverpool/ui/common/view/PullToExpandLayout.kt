/*
 * Header in a CoordinatorLayout that can scroll fully off the top, to a top of minus its height,
 * as an attached RecyclerView scrolls. Behavior moves the header during nested scrolls and then,
 * once the gesture stops, animates it to whichever edge is nearer. TargetRecyclerViewBehavior
 * keeps the list placed just under the header's bottom edge. The isExpanded setter defers its
 * change to a pre-draw listener.
 */
package fm.awa.liverpool.ui.common.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.main.ui.common.view.PullToExpandPreDrawListener
import fm.awa.liverpool.ui.common.behavior.HeaderViewOffsetBehavior
import fm.awa.liverpool.ui.common.behavior.ViewOffsetBehavior
import kotlin.math.max
import kotlin.math.min

/**
 * Header layout that collapses and expands with the nested scroll of a list
 */
class PullToExpandLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), CoordinatorLayout.AttachedBehavior {
    class TargetRecyclerViewBehavior @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : ViewOffsetBehavior<RecyclerView>(context, attrs) {
        /**
         * Offsets the list to height plus the header's top, for example a 200 pixel header at -150
         * places the list at 50; it returns true only when the offset changed and waits while the
         * header has zero height.
         */
        override fun layoutDependsOn(parent: CoordinatorLayout, child: RecyclerView, dependency: View): Boolean =
            dependency is PullToExpandLayout

        override fun onDependentViewChanged(parent: CoordinatorLayout, child: RecyclerView, dependency: View): Boolean {
            var updated = false
            // keep the child right below the header
            dependency.height.takeIf { it > 0 }?.let { height ->
                val offset = height + dependency.top
                if (offset != getTopAndBottomOffset()) {
                    setTopAndBottomOffset(offset)
                    updated = true
                }
            }
            return updated
        }
    }

    init {
        orientation = VERTICAL
    }

    override fun getBehavior(): CoordinatorLayout.Behavior<*> = Behavior(context)

    /**
     * Reads as expanded only when the header sits exactly at the top; the setter takes effect
     * through a pre-draw listener and does not move the view itself.
     */
    var isExpanded: Boolean
        get() = top == 0
        set(value) {
            viewTreeObserver.let {
                it.addOnPreDrawListener(PullToExpandPreDrawListener(this, it, this, value))
            }
        }

    class Behavior @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : HeaderViewOffsetBehavior<PullToExpandLayout>(context, attrs) {
        /**
         * Holds the snap animation, so a new touch can stop it before moving the header.
         */
        private var isTargetAtTop: Boolean = false
        private var animator: ValueAnimator? = null

        /**
         * Clears the reference even if the animator never started, so the next snap always builds
         * a new one.
         */
        private fun cancelAnimation() {
            animator?.let {
                if (it.isStarted) {
                    it.cancel()
                }
                animator = null
            }
        }

        private fun applyScrollOffset(layout: PullToExpandLayout, offset: Int) {
            setTopAndBottomOffset(getTopAndBottomOffset() - offset)
        }

        override fun onStartNestedScroll(
            coordinatorLayout: CoordinatorLayout,
            child: PullToExpandLayout,
            directTargetChild: View,
            target: View,
            axes: Int,
            type: Int,
        ): Boolean {
            // Any new gesture stops a running snap, so the animation and the finger do not fight
            // over the offset.
            cancelAnimation()
            return if (axes == View.SCROLL_AXIS_VERTICAL && target is RecyclerView) {
                // prepare parameters; type 0 is a touch scroll
                isTargetAtTop = type == 0 &&
                    target.layoutManager?.let { it as? LinearLayoutManager }?.let {
                        it.findFirstCompletelyVisibleItemPosition() == 0
                    } ?: false
                true
            } else {
                false
            }
        }

        override fun onNestedPreScroll(
            coordinatorLayout: CoordinatorLayout,
            child: PullToExpandLayout,
            target: View,
            dx: Int,
            dy: Int,
            consumed: IntArray,
            type: Int,
        ) {
            cancelAnimation()
            val top = getTopAndBottomOffset()
            if (0 < dy && -top < child.height && top <= 0) {
                // scrolling up: collapse the header first
                consumed[1] = min(dy, top + child.height)
                applyScrollOffset(child, consumed[1])
            } else if (isTargetAtTop &&
                dy < 0 && -top <= child.height && top < 0
            ) {
                (target as? RecyclerView)?.let {
                    // scrolling down with the list at its top: expand the header
                    (it.layoutManager as? LinearLayoutManager)?.let {
                        if (it.findFirstCompletelyVisibleItemPosition() != 0) {
                            return@let
                        }
                        // Both values are negative, so the header expands by the smaller pull and
                        // stops at a top of 0.
                        consumed[1] = max(dy, top)
                        applyScrollOffset(child, consumed[1])
                    }
                }
            }
        }

        override fun onStopNestedScroll(
            coordinatorLayout: CoordinatorLayout,
            child: PullToExpandLayout,
            target: View,
            type: Int,
        ) {
            isTargetAtTop = false
            // Each stop tries to snap; the started check in snapToEdge stops a second stop call
            // from restarting a running animation.
            snapToEdge(child)
        }

        private fun snapToEdge(layout: PullToExpandLayout) {
            // skip if an animation is already running
            if (animator?.isStarted == true) {
                return
            }
            // snap to fully collapsed or fully expanded, whichever is nearer
            val top = getTopAndBottomOffset()
            // ObjectAnimator calls the setter that matches the property name on this behavior; for
            // example with a height of 200, a top of -120 snaps to -200, while a top of -80 snaps
            // back to 0.
            animator = ObjectAnimator.ofInt(this, "topAndBottomOffset", top, if (top < 0 && -top > layout.height / 2) -layout.height else 0).apply {
                interpolator = DecelerateInterpolator()
            }
            animator?.start()
        }
    }
}
