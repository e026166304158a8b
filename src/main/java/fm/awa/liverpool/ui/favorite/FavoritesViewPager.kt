/*
 * A ViewPager that sits under a collapsing title header inside a CoordinatorLayout. Its Behavior
 * watches any CollapsingTitleHeaderLayout sibling and, when the header moves, passes the header's
 * bottom edge to the pager. The pager forwards that position, together with the pinned flag, to a
 * FavoritesPagerAdapter. Offsets reach the pages only after setAdapter has been given such an
 * adapter; until then, reads return 0 and applies return false.
 */
package fm.awa.liverpool.ui.favorite

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.core.ui.screen.favorite.FavoritesPageListener
import app.favorites.FavoritesPagerAdapter
import fm.awa.liverpool.ui.common.view.CollapsingTitleHeaderLayout

class FavoritesViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs), CoordinatorLayout.AttachedBehavior {

    /**
     * Kept only when the adapter being set is a FavoritesPagerAdapter; any other adapter leaves
     * the previous value in place.
     */
    private var adapter: FavoritesPagerAdapter? = null
    /**
     * Passed with each offset so the adapter can decide whether to accept it.
     */
    private var pinned = false

    /**
     * Each call builds a new Behavior, which holds no state of its own.
     */
    override fun getBehavior(): CoordinatorLayout.Behavior<*> {
        return Behavior(context)
    }

    init {
        addOnPageChangeListener(FavoritesPageListener(this))
    }

    val currentItemTopAndBottomOffset: Int
        get() {
            return adapter?.topAndBottomOffset() ?: 0
        }

    fun setPinned(pinned: Boolean) {
        this.pinned = pinned
    }

    override fun setAdapter(pagerAdapter: PagerAdapter?) {
        super.setAdapter(pagerAdapter)

        if (pagerAdapter is FavoritesPagerAdapter) {
            adapter = pagerAdapter
        }
    }

    /**
     * Returns false when no FavoritesPagerAdapter is attached, so the Behavior then reports no
     * change.
     */
    fun applyOffset(offset: Int): Boolean {
        return adapter?.canApplyOffset(offset, pinned) ?: false
    }

    class Behavior(context: Context, attrs: AttributeSet? = null) : CoordinatorLayout.Behavior<FavoritesViewPager>(context, attrs) {
        override fun layoutDependsOn(parent: CoordinatorLayout, child: FavoritesViewPager, dependency: View): Boolean {
            return dependency is CollapsingTitleHeaderLayout
        }

        // Follows the bottom edge of the header once it has been laid out
        override fun onDependentViewChanged(parent: CoordinatorLayout, child: FavoritesViewPager, dependency: View): Boolean {
            if (dependency.height > 0) {
                // Example: height 300 and top -100 (header scrolled up) give 200, the header's
                // bottom edge.
                val offset = dependency.height + dependency.top
                // Equal offsets are skipped, and the adapter's answer is returned as whether the
                // child changed.
                if (child.currentItemTopAndBottomOffset != offset) {
                    return child.applyOffset(offset)
                }
            }
            return false
        }
    }
}
