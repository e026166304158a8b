/*
 * Collapsible home header inside a CoordinatorLayout. Its own Behavior moves it in response to
 * vertical nested scrolls from RecyclerViews, and every real move passes through
 * offsetTopAndBottom, which cross-fades two child views, informs the title layout and reports the
 * clamped offset to the listener. collapse, expand and scrollToOffset all route through the
 * Behavior taken from the layout params, which is cached behind a weak reference. scrollRange is
 * the toolbar height minus 112dp, so it is normally negative, and the header's top moves between 0
 * and that value.
 */
package fm.awa.liverpool.ui.home

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.math.MathUtils
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.library.model2.SiteSyncingState
import app.ui.binding.HomeHeaderBinding
import app.ui.media.card.ImageCardView
import app.ui.util.dpToPx
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.behavior.HeaderViewOffsetBehavior
import java.lang.ref.WeakReference
import kotlin.math.max

class HomeHeaderLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defAttrStyle: Int = 0) :
    FrameLayout(context, attrs, defAttrStyle), CoordinatorLayout.AttachedBehavior {

    private val binding = HomeHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: OffsetListener? = null

    private var behaviorRef: WeakReference<Behavior> = WeakReference(null)

    private val toolbarHeight: Int
    private val scrollRange: Int

    init {
        val value = TypedValue()
        // Uses the theme's action bar size and falls back to 56dp when the attribute does not
        // resolve.
        toolbarHeight = if (context.theme.resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            TypedValue.complexToDimensionPixelSize(value.data, resources.displayMetrics)
        } else {
            context.dpToPx(56).toInt()
        }
        // For example, a 56dp toolbar at density 2 gives 112 - 224 = -112 px.
        scrollRange = toolbarHeight - context.dpToPx(112).toInt()
    }

    /**
     * Top divided by the negative range and clamped to 0..1: top 0 gives 0, top -56 with range
     * -112 gives 0.5, and anything beyond the range gives 1.
     */
    val scrollProgress: Float
        get() {
            return if (scrollRange == 0) {
                0f
            } else {
                (top.toFloat() / scrollRange).coerceAtLeast(0f).coerceAtMost(1f)
            }
        }

    fun collapse() {
        // The target is the header height minus the toolbar height, above 0, but snapToOffset
        // never moves past scrollRange.
        findBehavior()?.snapToOffset(toolbarHeight - height, this)
    }

    fun expand() {
        findBehavior()?.snapToOffset(0, this)
    }

    private fun findBehavior(): Behavior? {
        // Fetched lazily from the layout params, and kept only if it is this class's Behavior.
        return behaviorRef.get() ?: ((layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? Behavior)?.also {
            behaviorRef = WeakReference(it)
        }
    }

    override fun getBehavior(): CoordinatorLayout.Behavior<*> {
        // CoordinatorLayout asks for this when the layout params carry no behavior, so each call
        // builds a new instance.
        return Behavior(context)
    }

    fun scrollToOffset(offset: Int) {
        findBehavior()?.snapToOffset(offset, this)
    }

    private fun updateHeaderAlpha() {
        val scrollProgress = scrollProgress
        // firstView fades in as the header collapses while secondView fades out by the same
        // amount.
        binding.firstView.alpha = scrollProgress
        binding.secondView.alpha = 1 - scrollProgress
        binding.titleLayout.onParentScrolled(top, scrollProgress)
    }

    override fun offsetTopAndBottom(offset: Int) {
        val oldTop = top
        super.offsetTopAndBottom(offset)
        // Only a real change in top triggers the updates, so zero or clamped offsets cause no
        // extra work.
        if (oldTop != top) {
            updateHeaderAlpha()
            val maxHeight = toolbarHeight - height
            // The offset is reported only when the header is taller than the toolbar, clamped
            // between that negative difference and 0.
            if (maxHeight < 0) {
                listener?.onOffsetChanged(MathUtils.clamp(top, maxHeight, 0))
            }
        }
    }

    fun setListener(listener: OffsetListener?) {
        binding.titleLayout.listener = listener
        this.listener = listener
    }

    fun setSiteSyncingState(state: SiteSyncingState?) {
        binding.titleLayout.siteSyncingState = state
    }

    fun setViewPager(viewPager: ViewPager) {
        binding.titleLayout.bindViewPager(viewPager)
    }

    interface OffsetListener : HomeTitleLayout.OnHomeTitleClickListener {

        fun onOffsetChanged(offset: Int)
    }

    internal class Behavior @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        HeaderViewOffsetBehavior<HomeHeaderLayout>(context, attrs) {

        override fun onNestedScroll(
            coordinatorLayout: CoordinatorLayout,
            child: HomeHeaderLayout,
            target: View,
            dxConsumed: Int,
            dyConsumed: Int,
            dxUnConsumed: Int,
            dyUnConsumed: Int,
            type: Int
        ) {
            // 0 means fully expanded; negative values mean the header has moved up.
            val currentScroll = getTopAndBottomOffset()
            when {
                // Upward content scrolls collapse the header, but no further than scrollRange: at
                // -40 with range -112, a dy of 100 moves it by 72 to -112.
                dyConsumed > 0 && currentScroll > child.scrollRange && currentScroll <= 0 -> {
                    val availableScroll = currentScroll - child.scrollRange
                    scrollByDelta(dyConsumed.coerceAtMost(availableScroll))
                }
                // Downward scrolls expand the header only when the list is back at its top.
                dyConsumed + dyUnConsumed < 0 && currentScroll >= child.scrollRange && currentScroll < 0 -> {
                    if (target is RecyclerView && target.layoutManager is LinearLayoutManager) {
                        if (target.id == R.id.homeFocusRecyclerView) { // for FocusView
                            // The focus list counts as at its top when item 0 is visible, or when
                            // item 1 is an ImageCardView whose top is at or below scrollRange.
                            val shouldExpand = when ((target.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()) {
                                0 -> true
                                1 -> ((target.layoutManager as LinearLayoutManager).findViewByPosition(1) as? ImageCardView)?.let {
                                    it.top >= child.scrollRange
                                } ?: false
                                else -> false
                            }
                            if (shouldExpand) {
                                // max caps the delta at the current offset, so expansion stops at
                                // 0: at -30, a delta of -50 becomes -30.
                                scrollByDelta(max(dyConsumed + dyUnConsumed, currentScroll)) // Expand
                            }
                        } else {
                            val firstView = (target.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                            if (firstView == 0) {
                                val topView = target.getChildAt(0)
                                // Other lists expand only when item 0 is visible and its bottom
                                // still reaches the toolbar height.
                                if (topView != null && topView.bottom >= child.toolbarHeight) {
                                    scrollByDelta(max(dyConsumed + dyUnConsumed, currentScroll)) // Expand
                                }
                            }
                        }
                    }
                }
            }
        }

        override fun onStartNestedScroll(
            coordinatorLayout: CoordinatorLayout,
            child: HomeHeaderLayout,
            directTargetChild: View,
            target: View,
            nestedScrollAxes: Int,
            type: Int
        ): Boolean {
            // Only vertical nested scrolls from a RecyclerView are followed, and others are
            // ignored.
            return (target is RecyclerView) && (nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL)
        }

        override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: HomeHeaderLayout, target: View, type: Int) {
            super.onStopNestedScroll(coordinatorLayout, child, target, type)
            if (target is RecyclerView && target.layoutManager is LinearLayoutManager) {
                // When scrolling stops with the first item fully visible, the header snaps fully
                // open.
                if ((target.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0) {
                    child.expand()
                }
            }
        }

        private fun scrollByDelta(dy: Int) {
            // A positive dy lowers the offset, which moves the header up.
            setTopAndBottomOffset(getTopAndBottomOffset() - dy)
        }

        /**
         * Uses the same limits as onNestedScroll: a positive diff moves up but never past
         * scrollRange, and a negative diff moves down but never beyond 0.
         */
        fun snapToOffset(offset: Int, child: HomeHeaderLayout) {
            val currentScroll = getTopAndBottomOffset()
            val diff = currentScroll - offset
            when {
                diff > 0 && currentScroll > child.scrollRange && currentScroll <= 0 -> {
                    val availableScroll = currentScroll - child.scrollRange
                    scrollByDelta(diff.coerceAtMost(availableScroll))
                }
                diff < 0 && currentScroll >= child.scrollRange && currentScroll < 0 -> {
                    scrollByDelta(max(diff, currentScroll)) // Expand
                }
            }
        }
    }
}
