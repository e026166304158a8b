/*
 * Header view that a CoordinatorLayout slides up and down as a nested RecyclerView scrolls. Its
 * offset runs from 0, fully expanded, down to collapsedHeight minus height, fully collapsed. The
 * inner Behavior moves the header only while the list's first item is fully visible. It takes as
 * much of each scroll as fits in that range and reports each scroll-driven offset to the
 * OffsetListener. adjustOffset moves to a requested offset within the same limits without
 * notifying the listener.
 */
package fm.awa.liverpool.ui.user.profile

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fm.awa.liverpool.ui.common.behavior.HeaderViewOffsetBehavior
import kotlin.math.max
import kotlin.math.min

class UserProfileHeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CoordinatorLayout.AttachedBehavior {
    private var listener: OffsetListener? = null

    var collapsedHeight: Int = 0

    fun setListener(listener: OffsetListener?) {
        this.listener = listener
    }

    /**
     * Returns a new Behavior on each call. CoordinatorLayout uses it when the layout params carry
     * no behavior, and findBehavior later reads back the installed instance.
     */
    override fun getBehavior(): CoordinatorLayout.Behavior<*> {
        return Behavior(context)
    }

    fun findBehavior(): Behavior? {
        // Only a found behavior is cached, so a null result is looked up again on the next call.
        var behavior = cachedBehavior
        if (null == behavior) {
            val params = layoutParams as? CoordinatorLayout.LayoutParams
            behavior = params?.behavior as? Behavior
            cachedBehavior = behavior
        }
        return behavior
    }

    private var cachedBehavior: Behavior? = null

    inner class Behavior(context: Context, attrs: AttributeSet? = null) : HeaderViewOffsetBehavior<UserProfileHeaderLayout>(context, attrs) {
        override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: UserProfileHeaderLayout, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
            return target is RecyclerView
        }

        override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: UserProfileHeaderLayout, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
            val shouldOffset = (target as? RecyclerView)?.layoutManager
                ?.let { it as? LinearLayoutManager }
                ?.let { it.findFirstCompletelyVisibleItemPosition() == 0 }
                ?: false
            if (shouldOffset) {
                val currentOffset = getTopAndBottomOffset()
                val minimumOffset = child.collapsedHeight - child.height
                when {
                    // Upward scroll collapses the header by at most what is left. With height 300
                    // and collapsedHeight 100, minimumOffset is -200; at offset -150 a dy of 80
                    // consumes 50 and the rest goes to the list.
                    0 < dy && minimumOffset < currentOffset && currentOffset <= 0 -> {
                        consumed[1] = min(dy, currentOffset - minimumOffset)
                        applyOffset(consumed[1])
                    }
                    dy < 0 && minimumOffset <= currentOffset && currentOffset < 0 -> {
                        // Downward scroll consumes at most the distance back to 0. At offset -30 a
                        // dy of -50 consumes -30, and the header is fully expanded.
                        consumed[1] = max(dy, currentOffset)
                        applyOffset(consumed[1])
                    }
                }
            }
        }

        /**
         * The offset moves opposite to dy, so a positive dy shifts the header up.
         */
        fun applyOffset(dy: Int, isManualUpdate: Boolean = false) {
            val newOffset = getTopAndBottomOffset() - dy
            setTopAndBottomOffset(newOffset)
            if (false == isManualUpdate)
                listener?.onOffsetChanged(newOffset)
        }

        fun adjustOffset(offsetRequested: Int, child: UserProfileHeaderLayout) {
            val currentOffset = getTopAndBottomOffset()
            val minimumOffset = child.collapsedHeight - child.height
            // Turns the target offset into a dy for applyOffset. From -50, a request of -120 gives
            // 70, which is within the 150 left above -200, so the header lands at -120.
            val constraintValue = currentOffset - offsetRequested
            when {
                0 < constraintValue && minimumOffset < currentOffset && currentOffset <= 0 -> {
                    applyOffset(min(constraintValue, currentOffset - minimumOffset), true)
                }
                constraintValue < 0 && minimumOffset <= currentOffset && currentOffset < 0 -> {
                    applyOffset(max(constraintValue, currentOffset), true)
                }
            }
        }
    }

    interface OffsetListener {
        fun onOffsetChanged(offset: Int)
    }
}
