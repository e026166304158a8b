/*
 * Vertical CoordinatorLayout header that collapses and expands with a nested RecyclerView,
 * stopping at collapsedHeight. Its Behavior shifts it with setTopAndBottomOffset: it collapses
 * while the list is not at its end and expands only once the list is at its top, and applyOffset
 * sends a requested position through the same limits. Each shift ends in offsetTopAndBottom, which
 * updates the title's collapse state and passes the clamped offset and the visible height to the
 * OffsetListener. A one-shot pre-draw pass sends the first values once the header has been
 * measured.
 */
package fm.awa.liverpool.ui.favorite

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.math.MathUtils
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.dpToPx
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.behavior.HeaderViewOffsetBehavior
import fm.awa.liverpool.ui.common.view.CollapsingTitleView
import kotlin.math.max
import kotlin.math.min

open class FavoritesHeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), CoordinatorLayout.AttachedBehavior {

    companion object

    /**
     * Reports only when the header is taller than collapsedHeight. With a height of 300 and a
     * collapsedHeight of 104, min is -196; at top -50 the listener gets a visible height of 250
     * and an offset of -50.
     */
    private fun notifyOffsetChanged() {
        val expandedHeight = height
        val defaultHeight = collapsedHeight
        val min = defaultHeight - expandedHeight
        if (min < 0) {
            val visibleHeight = expandedHeight + top
            listener?.onVisibleHeightChanged(visibleHeight)
            listener?.onOffsetChanged(MathUtils.clamp(top, min, 0), min)
        }
    }

    private fun notifyTitleCollapse() {
        val titleView = titleView ?: return
        // min is never positive, so a header no taller than collapsedHeight gets delta 1.
        // Otherwise delta is the collapsed fraction: top -98 with min -196 gives 0.5.
        val min = minOf(collapsedHeight - height, 0)
        val collapsedOffset = MathUtils.clamp(top, min, 0)
        val delta = if (min != 0) {
            MathUtils.clamp(collapsedOffset / min.toFloat(), 0f, 1f)
        } else {
            1f
        }
        titleView.applyCollapse(collapsedOffset, delta)
    }

    interface OffsetListener {
        fun onOffsetChanged(realOffset: Int, minOffset: Int)
        fun onVisibleHeightChanged(visibleHeight: Int)
    }

    /**
     * Behavior for handling favorite header.
     */
    class Behavior(
        context: Context,
        attrs: AttributeSet? = null
    ) : HeaderViewOffsetBehavior<FavoritesHeaderLayout>(context, attrs) {

        override fun onStartNestedScroll(
            coordinatorLayout: CoordinatorLayout,
            child: FavoritesHeaderLayout,
            directTargetChild: View,
            target: View,
            axes: Int,
            type: Int
        ): Boolean {
            return axes == ViewCompat.SCROLL_AXIS_VERTICAL && target is RecyclerView
        }

        override fun onNestedPreScroll(
            coordinatorLayout: CoordinatorLayout,
            child: FavoritesHeaderLayout,
            target: View,
            dx: Int,
            dy: Int,
            consumed: IntArray,
            type: Int
        ) {
            val curOffset = getTopAndBottomOffset()
            val collapsedOffset = child.collapsedHeight - child.height
            // Positive dy collapses the header: with curOffset -150, collapsedOffset -196 and dy
            // 80, the header moves by 46 and consumes 46, which leaves 34 for the list.
            if (dy > 0 && curOffset > collapsedOffset && curOffset <= 0) {
                val rv = target as? RecyclerView ?: return
                val manager = rv.layoutManager as? LinearLayoutManager ?: return
                // Collapse the header while the list is not yet at its end
                if (manager.findLastCompletelyVisibleItemPosition() != manager.itemCount - 1) {
                    val scrolled = min(dy, curOffset - collapsedOffset)
                    applyScrollOffset(scrolled)
                    consumed[1] = scrolled
                }
            } else if (dy < 0 && curOffset >= collapsedOffset && curOffset < 0) {
                val rv = target as? RecyclerView ?: return
                val manager = rv.layoutManager as? LinearLayoutManager ?: return
                // Expand the header only once the list is scrolled to its top
                if (manager.findFirstCompletelyVisibleItemPosition() == 0) {
                    val scrolled = max(dy, curOffset)
                    applyScrollOffset(scrolled)
                    consumed[1] = scrolled
                }
            }
        }

        fun applyScrollOffset(dyConsumed: Int) {
            setTopAndBottomOffset(getTopAndBottomOffset() - dyConsumed)
        }

        fun applyRequestedOffset(offsetRequested: Int, child: FavoritesHeaderLayout) {
            val curOffset = getTopAndBottomOffset()
            val collapsedOffset = child.collapsedHeight - child.height
            // A positive reducedOffset means the target lies above the current offset. With
            // curOffset 0 and a request of -100 it is 100, capped at 196 when collapsedOffset is
            // -196.
            val reducedOffset = curOffset - offsetRequested
            if (reducedOffset > 0 && curOffset > collapsedOffset && curOffset <= 0) {
                // Collapse toward the requested offset
                applyScrollOffset(min(reducedOffset, curOffset - collapsedOffset))
            } else if (reducedOffset < 0 && curOffset >= collapsedOffset && curOffset < 0) {
                // Expand toward the requested offset
                applyScrollOffset(max(reducedOffset, curOffset))
            }
        }
    }

    private var listener: OffsetListener? = null

    /**
     * Read from the CoordinatorLayout layout params and cached once found; while none is installed
     * it stays null and applyOffset does nothing.
     */
    private var behavior: FavoritesHeaderLayout.Behavior? = null
        get() {
            return field ?: ((layoutParams as? CoordinatorLayout.LayoutParams)
                ?.behavior as? Behavior)?.also { field = it }
        }

    val collapsedHeight: Int = context.dpToPx(104).toInt()

    private val titleViewId = R.id.titleView

    /**
     * Looked up by id on first access and cached once found; a failed lookup returns null and is
     * tried again on the next access.
     */
    private var titleView: CollapsingTitleView? = null
        get() {
            if (titleViewId == View.NO_ID) {
                return null
            }
            return field ?: findViewById<CollapsingTitleView>(titleViewId)?.also {
                field = it
            }
        }

    init {
        orientation = VERTICAL
        // Runs once before the first draw, after height is known, so the title and the listener
        // get their starting values before any scroll.
        OneShotPreDrawListener.add(this) {
            notifyTitleCollapse()
            notifyOffsetChanged()
        }
    }

    /**
     * Returns a new Behavior on every call; CoordinatorLayout uses it when the layout params name
     * no behavior.
     */
    override fun getBehavior(): CoordinatorLayout.Behavior<*> = Behavior(context)

    fun setListener(listener: OffsetListener?) {
        this.listener = listener
    }

    /**
     * offset is a target top offset, not a delta; the move stays between the collapsed offset and
     * 0.
     */
    fun applyOffset(offset: Int) {
        behavior?.applyRequestedOffset(offset, this)
    }

    /**
     * The title is refreshed on every call, but the listener hears only when top actually changed.
     */
    override fun offsetTopAndBottom(offset: Int) {
        val prevTop = top
        super.offsetTopAndBottom(offset)
        notifyTitleCollapse()
        if (prevTop != top) {
            notifyOffsetChanged()
        }
    }
}
