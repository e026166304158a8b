/*
 * A ViewPager for profile content that sits under a UserProfileHeaderLayout in a
 * CoordinatorLayout; its Behavior moves it so its top follows the header's bottom edge. It records
 * whether a page drag or settle is under way, and keeps a typed reference to the adapter so
 * refreshContent can ask it to refresh its pages.
 */
package fm.awa.liverpool.ui.user.profile

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.user.profile3.UserProfilePagerAdapter
import fm.awa.liverpool.ui.common.behavior.ViewOffsetBehavior

class UserProfileContentViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs), CoordinatorLayout.AttachedBehavior {

    private var scrolling = false

    private var contentAdapter: UserProfilePagerAdapter? = null

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {

            override fun onPageScrollStateChanged(state: Int) {
                // Dragging and settling both count as scrolling; SCROLL_STATE_IDLE clears the
                // flag.
                scrolling = state == SCROLL_STATE_DRAGGING || state == SCROLL_STATE_SETTLING
            }
        })
    }

    fun refreshContent() {
        contentAdapter?.refreshPages()
    }

    override fun getBehavior(): CoordinatorLayout.Behavior<*> {
        // A new Behavior instance is returned on every call.
        return Behavior(context)
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        super.setAdapter(adapter)
        // The safe cast means a null adapter or one of another type clears the reference, and
        // refreshContent then does nothing.
        contentAdapter = adapter as? UserProfilePagerAdapter
    }

    class Behavior(
        context: Context,
        attrs: AttributeSet? = null
    ) : ViewOffsetBehavior<UserProfileContentViewPager>(context, attrs) {

        override fun layoutDependsOn(parent: CoordinatorLayout, child: UserProfileContentViewPager, dependency: View): Boolean {
            return dependency is UserProfileHeaderLayout
        }

        override fun onDependentViewChanged(parent: CoordinatorLayout, child: UserProfileContentViewPager, dependency: View): Boolean {
            // The pager's offset equals the header's bottom, so a header ending at 400px puts the
            // pager's top at 400px.
            return setTopAndBottomOffset(dependency.bottom)
        }
    }
}
