/*
 * Pins a vertical header inside a CoordinatorLayout that shrinks to collapsedHeight as an attached
 * list scrolls up and grows back when the list is pulled down from its first item. Behavior moves
 * the header's top during nested scrolls, and each move runs offsetTopAndBottom, which recomputes
 * a 0..1 collapse progress. That progress goes to an optional CollapsingTitleView and, when the
 * two colors differ, blends the background toward the scrim color. ScrollingViewBehavior keeps a
 * sibling placed just under the header's bottom edge. A pre-draw listener also triggers the update
 * before drawing.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.math.MathUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.main.StyleableAttributes
import app.base.main.ui.common.view.CollapsingTitleHeaderPreDrawListener
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.behavior.HeaderViewOffsetBehavior
import fm.awa.liverpool.ui.common.behavior.ViewOffsetBehavior
import kotlin.math.max
import kotlin.math.min

open class CollapsingTitleHeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), CoordinatorLayout.AttachedBehavior {
    companion object {
        @JvmStatic
        fun updateFromLayout(layout: CollapsingTitleHeaderLayout) {
            layout.updateTitleOffset()
        }
    }

    /**
     * The height the header keeps when fully collapsed, so the header can move up by at most
     * height minus this value; it defaults to 0 when the attribute is missing.
     */
    val collapsedHeight: Int
    @IdRes
    private val titleViewId: Int
    @ColorInt
    private val backgroundColor: Int
    @ColorInt
    private val scrimColor: Int
    /**
     * True only when the two colors differ, so the per-offset blend is skipped when it would
     * always give the same color.
     */
    private val hasBackgroundTransition: Boolean
    private var titleView: CollapsingTitleView? = null
    /**
     * Resolves the title view once and caches it; with no id set, every update does nothing, and a
     * failed lookup is not cached, so it is tried again on the next update.
     */
    private fun findTitleView(): CollapsingTitleView? {
        if (titleViewId == View.NO_ID) {
            return null
        }
        var v = titleView
        if (v == null) {
            v = findViewById(titleViewId)
            titleView = v
        }
        return v
    }

    private fun updateTitleOffset() {
        findTitleView()?.let { view ->
            val totalScrollRange = min(collapsedHeight - height, 0)
            val offset = MathUtils.clamp(top, totalScrollRange, 0)
            // Progress runs from 0 when expanded to 1 when collapsed, for example a top of -72
            // with a range of -144 gives 0.5; with no scroll range, the header counts as fully
            // collapsed.
            val progress = if (totalScrollRange != 0) {
                ((offset / totalScrollRange.toFloat())).coerceIn(0f, 1f)
            } else {
                1f
            }
            view.onOffsetChanged(offset, progress)
            if (hasBackgroundTransition) {
                setBackgroundColor(ColorUtils.blendARGB(backgroundColor, scrimColor, progress))
            }
        }
    }

    init {
        orientation = VERTICAL
        val a = context.obtainStyledAttributes(attrs, StyleableAttributes.CollapsingTitleHeaderLayout)
        collapsedHeight = a.getDimensionPixelSize(1, 0)
        titleViewId = a.getResourceId(3, View.NO_ID)
        backgroundColor = a.getColor(2, ContextCompat.getColor(context, R.color.bg))
        scrimColor = a.getColor(0, ContextCompat.getColor(context, R.color.black_opa40))
        hasBackgroundTransition = backgroundColor != scrimColor
        a.recycle()
        // update the title offset just before the view is drawn
        viewTreeObserver.let {
            it.addOnPreDrawListener(CollapsingTitleHeaderPreDrawListener(this, it, this))
        }
    }

    /**
     * Each call builds a new Behavior instance.
     */
    override fun getBehavior(): CoordinatorLayout.Behavior<*> = Behavior(context)

    /**
     * The behavior moves the header through this call, so the title and background follow every
     * offset change.
     */
    override fun offsetTopAndBottom(offset: Int) {
        super.offsetTopAndBottom(offset)
        updateTitleOffset()
    }

    class ScrollingViewBehavior @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : ViewOffsetBehavior<View>(context, attrs) {
        override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean =
            dependency is CollapsingTitleHeaderLayout

        /**
         * Returns true only when the child was moved, which tells CoordinatorLayout that its
         * position changed; a header with zero height is skipped until it is laid out.
         */
        override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
            var updated = false
            // keep the child right below the header
            dependency.height.takeIf { it > 0 }?.let { height ->
                val offset = height + dependency.top
                if (offset != getTopAndBottomOffset()) {
                    setTopAndBottomOffset(offset)
                    updated = true
                }
            }
            return updated
        }
    }

    class Behavior @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : HeaderViewOffsetBehavior<CollapsingTitleHeaderLayout>(context, attrs) {
        /**
         * Set when a gesture starts and cleared when it stops; only a touch gesture that began
         * with the list's first item fully visible may expand the header.
         */
        private var isTargetAtTop: Boolean = false
        private fun applyScrollOffset(offset: Int) {
            setTopAndBottomOffset(getTopAndBottomOffset() - offset)
        }

        /**
         * Accepts only vertical nested scrolls from a RecyclerView; other targets are declined and
         * never move the header.
         */
        override fun onStartNestedScroll(
            coordinatorLayout: CoordinatorLayout,
            child: CollapsingTitleHeaderLayout,
            directTargetChild: View,
            target: View,
            axes: Int,
            type: Int,
        ): Boolean {
            // prepare parameters
            return if (axes == View.SCROLL_AXIS_VERTICAL && target is RecyclerView) {
                // type 0 is a touch scroll
                isTargetAtTop = type == 0 &&
                    target.layoutManager?.let { it as? LinearLayoutManager }?.let {
                        it.findFirstCompletelyVisibleItemPosition() == 0
                    } ?: false
                true
            } else {
                false
            }
        }

        override fun onNestedPreScroll(
            coordinatorLayout: CoordinatorLayout,
            child: CollapsingTitleHeaderLayout,
            target: View,
            dx: Int,
            dy: Int,
            consumed: IntArray,
            type: Int,
        ) {
            val top = getTopAndBottomOffset()
            // Lowest allowed offset, which is the fully collapsed position.
            val min = child.collapsedHeight - child.height
            if (0 < dy && top > min && top <= 0) {
                // scrolling up: collapse the header first
                consumed[1] = min(dy, top - min)
                applyScrollOffset(consumed[1])
            } else if (isTargetAtTop &&
                dy < 0 && top >= min && top < 0
            ) {
                (target as? RecyclerView)?.let {
                    // scrolling down with the list at its top: expand the header
                    (it.layoutManager as? LinearLayoutManager)?.let {
                        if (it.findFirstCompletelyVisibleItemPosition() != 0) {
                            return@let
                        }
                        // dy and top are both negative here, so this takes the smaller pull, for
                        // example a top of -30 and a dy of -50 consume -30, which brings the
                        // header back to 0.
                        consumed[1] = max(dy, top)
                        applyScrollOffset(consumed[1])
                    }
                }
            }
        }

        override fun onStopNestedScroll(
            coordinatorLayout: CoordinatorLayout,
            child: CollapsingTitleHeaderLayout,
            target: View,
            type: Int,
        ) {
            // A later gesture must show again that the list is at its top before it can expand the
            // header.
            isTargetAtTop = false
        }
    }
}
