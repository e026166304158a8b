/*
 * A linear layout manager whose smooth scroll ends with the target item centred in the list. Each
 * call builds a new CenterSmoothScroller, and its distance rule sets where the item stops.
 */
package fm.awa.liverpool.ui.common.view.layout_manager

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * 指定位置を中央に移動する
 */
class ScrollToCenterLayoutManager : LinearLayoutManager {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * A new scroller is made per call, so no scroll state carries over between requests.
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val centerSmoothScroller = CenterSmoothScroller(recyclerView.context)
        centerSmoothScroller.targetPosition = position
        startSmoothScroll(centerSmoothScroller)
    }

    class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        /**
         * Aligns midpoints and ignores snapPreference. Example: box 0..1000 gives 500, view
         * 200..300 gives 250, so dt is 250 and the view moves down until its centre sits at 500.
         */
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            val coordinateY = boxStart + (boxEnd - boxStart) / 2
            val element = viewStart + (viewEnd - viewStart) / 2
            return coordinateY - element
        }
    }
}
