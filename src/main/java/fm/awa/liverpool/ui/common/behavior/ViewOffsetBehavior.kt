/*
 * Lets a CoordinatorLayout child be shifted vertically and horizontally through a ViewOffsetHelper
 * created on the child's first layout. Offsets set before that layout are stored and applied once
 * the helper exists. On every layout the parent places the child first, then the helper's
 * onViewLayout runs, then any pending offsets are applied.
 */
package fm.awa.liverpool.ui.common.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.ui.offset.ViewOffsetHelper

open class ViewOffsetBehavior<V : View>(context: Context, attrs: AttributeSet?) : CoordinatorLayout.Behavior<V>(context, attrs) {
    /**
     * Null until the first onLayoutChild; both getters return 0 until then.
     */
    private var offsetHelper: ViewOffsetHelper? = null
    private var pendingTopAndBottomOffset: Int = 0
    private var pendingLeftAndRightOffset: Int = 0

    fun getTopAndBottomOffset(): Int = offsetHelper?.topOffset ?: 0

    fun getLeftAndRightOffset(): Int = offsetHelper?.leftOffset ?: 0

    /**
     * Returns true to tell CoordinatorLayout that this behavior has laid out the child itself.
     */
    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        layoutChild(parent, child, layoutDirection)
        var offsetHelper = offsetHelper
        if (offsetHelper == null) {
            offsetHelper = ViewOffsetHelper(child)
            this.offsetHelper = offsetHelper
        }

        // Runs on every layout, after parent.onLayoutChild has placed the child.
        offsetHelper.onViewLayout()

        // Offsets requested before the first layout are applied now.
        if (pendingTopAndBottomOffset != 0) {
            offsetHelper.setTopOffset(pendingTopAndBottomOffset)
            pendingTopAndBottomOffset = 0
        }
        if (pendingLeftAndRightOffset != 0) {
            offsetHelper.setLeftOffset(pendingLeftAndRightOffset)
            pendingLeftAndRightOffset = 0
        }
        return true
    }

    fun layoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int) {
        parent.onLayoutChild(child, layoutDirection)
    }

    /**
     * Before the first layout the value is only stored and false is returned; a later call
     * overwrites it, e.g. 12 then 30 leaves 30 to apply. A stored 0 is never applied, since layout
     * skips zero. After layout the helper's own result is returned.
     */
    @Keep
    fun setTopAndBottomOffset(offset: Int): Boolean {
        val offsetHelper = offsetHelper
        return offsetHelper?.setTopOffset(offset) ?: run {
            pendingTopAndBottomOffset = offset
            false
        }
    }

    /**
     * Same store-until-layout rule as setTopAndBottomOffset, for the horizontal offset.
     */
    @Keep
    fun setLeftAndRightOffset(offset: Int): Boolean {
        return offsetHelper?.setLeftOffset(offset) ?: run {
            pendingLeftAndRightOffset = offset
            false
        }
    }
}
