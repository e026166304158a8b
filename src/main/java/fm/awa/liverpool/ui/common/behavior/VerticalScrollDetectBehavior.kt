package fm.awa.liverpool.ui.common.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

/**
 * Watches the vertical nested scrolls of the CoordinatorLayout and tells the subclass which way
 * the content moves: a downward scroll of the content (dy > 0) calls onScrollDown, an upward one
 * (dy < 0) onScrollUp. Bars use it to slide out of the way while the list scrolls.
 */
abstract class VerticalScrollDetectBehavior<V : View>(context: Context, attrs: AttributeSet? = null) :
    CoordinatorLayout.Behavior<V>(context, attrs) {

    abstract fun onScrollDown(child: V)

    abstract fun onScrollUp(child: V)

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean = axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        when {
            dy > 0 -> onScrollDown(child)
            dy < 0 -> onScrollUp(child)
        }
    }
}
