/*
 * Extends a vertical LinearLayoutManager so that, after each layout pass or scroll, every child is
 * repositioned by a SemicirclePlacement. Before any scroll, onLayoutChildren repositions the
 * children; from the first scroll on, scrollVerticallyBy does it after the normal scroll, and
 * detaching from the window clears that flag again. cellHeight grows to the tallest child measured
 * and, with the layout height, sets the radius when none is given. Horizontal scrolling is off,
 * and vertical scrolling also needs scrollable to be true and the manager not hidden.
 */
package fm.awa.liverpool.ui.quick_discovery

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.max

/**
 * アイテムを半円状に配置するLayoutManager
 * radiusは半円の半径を指す
 */
class SemicircleLayoutManager(context: Context) : LinearLayoutManager(context) {

    private var currentState: VisibilityState = VisibilityState.SHOWN
    var startAngle = 0f
    var endAngle = 0f
    var offset = 0
    private var hasScrolled = false

    var arc: Int = 90

    /**
     * A positive value overrides the radius; zero or below means it is computed from the layout
     * height in layout().
     */
    var radius: Float = -1f

    var scrollable: Boolean = true

    /**
     * Starts at -1 and only grows, keeping the largest measured child height.
     */
    var cellHeight: Int = -1

    override fun canScrollVertically() = scrollable && !isHidden && super.canScrollVertically()

    val isHidden: Boolean
        get() = currentState == VisibilityState.HIDDEN

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        hasScrolled = true
        return super.scrollVerticallyBy(dy, recycler, state).apply {
            // Repositioning runs after the superclass has moved the children by dy, and the
            // distance actually scrolled is still returned.
            layout()
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        // Once scrolling has begun, scrollVerticallyBy handles repositioning, so it is skipped
        // here.
        if (!hasScrolled) layout()
    }

    override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) {
        super.measureChildWithMargins(child, widthUsed, heightUsed)
        cellHeight = max(cellHeight, child.measuredHeight)
    }

    private enum class VisibilityState {
        SHOWN, HIDDEN
    }

    private fun toRadians(angle: Float): Float = Math.toRadians(angle.toDouble()).toFloat()

    fun forEachChild(function: (Int, View) -> Unit) {
        val size = childCount
        for (i in 0 until size) {
            // Index and child are passed together; a null child is skipped without invoking the
            // function.
            function.invoke(i, getChildAt(i) ?: continue)
        }
    }

    override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
        super.onDetachedFromWindow(view, recycler)
        // After reattaching, the next layout pass repositions the children again, as it does
        // before any scroll.
        hasScrolled = false
    }

    override fun canScrollHorizontally() = false

    fun layout() {
        // With no children, or while hidden, the children are not repositioned.
        if (childCount == 0 || isHidden) {
            return
        }

        timber.log.Timber.v("---------------------------------------------------------------")

        val myHeight = height
        // アイテムの大きさ(height)
        val control: Float = cellHeight.toFloat()

        // 半円の半径
        val radius = if (this.radius > 0) this.radius else (myHeight - control) / 2f

        // With a height of 1000 and a cellHeight of 200, the radius is (1000 - 200) / 2 = 400, and
        // the other arguments are 100, 500, 1000 and 900.
        val semicirclePlacement = SemicirclePlacement(this, control / 2, myHeight / 2f, myHeight, myHeight - control / 2f, radius)
        forEachChild(semicirclePlacement)
    }
}
