/*
 * Grid layout manager whose vertical and horizontal scrolling can both be turned off by setting
 * scrollLocked, without changing its span setup.
 */
package fm.awa.liverpool.ui.quick_discovery.genre_artists

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

class ScrollLockableGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    var scrollLocked = false

    override fun canScrollVertically(): Boolean {
        return !scrollLocked && super.canScrollVertically()
    }

    override fun canScrollHorizontally(): Boolean {
        return !scrollLocked && super.canScrollHorizontally()
    }
}
