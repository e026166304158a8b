/*
 * A linear layout manager whose smooth scroll ends with the target item a fixed pixel offset below
 * the list's start edge. The offset is resolved once, at construction, and then passed to every
 * StartSmoothScroller made by smoothScrollToPosition.
 */
package fm.awa.liverpool.ui.common.view.layout_manager

import android.content.Context
import android.util.TypedValue
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import fm.awa.liverpool.R

/**
 * 指定位置を表の一番上に移動する
 */
class ScrollToStartLayoutManager : LinearLayoutManager {
    /**
     * Distance in pixels from the box start to the item's top after scrolling. It is fixed for the
     * lifetime of the manager.
     */
    val scrollOffset: Int

    constructor(context: Context) : super(context) {
        // Toolbar実体の高さ を取得する
        scrollOffset = try {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)
            context.resources.getDimensionPixelSize(typedValue.resourceId)
        } catch (e: Exception) {
            // 取れなかった場合はデフォルト
            context.resources.getDimensionPixelSize(R.dimen.auto_scroll_offset_default)
        }
    }

    /**
     * Uses the given dimension resource directly, with no fallback, so an invalid id throws from
     * this constructor.
     */
    constructor(context: Context, offsetDimenResId: Int) : super(context) {
        // オフセット指定時取得を取る
        scrollOffset = context.resources.getDimensionPixelSize(offsetDimenResId)
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val centerSmoothScroller = StartSmoothScroller(recyclerView.context, scrollOffset)
        centerSmoothScroller.targetPosition = position
        startSmoothScroll(centerSmoothScroller)
    }

    class StartSmoothScroller(context: Context, private val offset: Int) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            // Ignores snapPreference and the box end. Example: boxStart 0, viewStart 400, offset
            // 168 gives -232, which moves the view up until its top sits 168 px below the start.
            return boxStart - viewStart + offset
        }
    }
}
