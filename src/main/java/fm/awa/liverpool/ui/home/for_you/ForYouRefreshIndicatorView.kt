/*
 * Gives the pull-to-refresh indicator for the For You screen a CoordinatorLayout behavior that
 * reacts only to nested scrolls from the for-you list.
 */
package fm.awa.liverpool.ui.home.for_you

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.pull_to.PullToIndicatorView

class ForYouRefreshIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PullToIndicatorView(context, attrs, defStyleAttr) {

    class Behavior(context: Context) : PullToIndicatorView.Behavior(context) {
        // Only vertical touch scrolls of the for-you list drive the indicator
        override fun shouldAcceptScroll(target: View, axes: Int, type: Int): Boolean {
            // All three conditions must hold. A fling (TYPE_NON_TOUCH), a horizontal scroll, or an
            // axes value that combines vertical with horizontal is refused.
            return target.id == R.id.forYouRecyclerView
                    && type == ViewCompat.TYPE_TOUCH
                    && axes == ViewCompat.SCROLL_AXIS_VERTICAL
        }
    }

    override fun getBehavior(): CoordinatorLayout.Behavior<*> {
        // A new Behavior instance is built on each call.
        return Behavior(context)
    }
}
