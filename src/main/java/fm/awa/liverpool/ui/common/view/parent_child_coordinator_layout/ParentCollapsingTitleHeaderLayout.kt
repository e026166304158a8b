/*
 * Makes the header layout watched by ParentCollapsingTitleHeaderBehavior, reporting how far it has
 * collapsed to one OffsetListener. A report is made whenever offsetTopAndBottom actually moves the
 * view or notifyOffsetListener is called from elsewhere, such as the companion helper, and a
 * PreDrawOffsetNotifier is registered on the view tree at construction. scrollHeaderBy forwards to
 * the behavior found in its CoordinatorLayout layout params, caching it once found.
 */
package fm.awa.liverpool.ui.common.view.parent_child_coordinator_layout

import android.content.Context
import android.util.AttributeSet

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.math.MathUtils

import fm.awa.liverpool.ui.common.view.CollapsingTitleHeaderLayout

/**
 * LayoutDefinition for [ParentCollapsingTitleHeaderBehavior] which is to coordinate between
 * the headers of [ChildCoordinatorLayout]'s and parent's
 */
class ParentCollapsingTitleHeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CollapsingTitleHeaderLayout(context, attrs, defStyleAttr) {

    interface OffsetListener {
        fun onOffsetChanged(offset: Int, range: Int)
    }

    /**
     * Only one listener is held; setListener replaces it, and null stops reports.
     */
    private var listener: OffsetListener? = null

    init {
        viewTreeObserver.let { treeObserver ->
            val onPreDrawListener = PreDrawOffsetNotifier(this, treeObserver, this)
            treeObserver.addOnPreDrawListener(onPreDrawListener)
        }
    }

    private var headerBehavior: ParentCollapsingTitleHeaderBehavior? = null

    /**
     * Caches the behavior only once found; while layout params are not CoordinatorLayout params or
     * hold another behavior type this yields null and the lookup is retried next time.
     */
    val behaviorInternal: ParentCollapsingTitleHeaderBehavior?
        get() {
            headerBehavior?.let {
                return it
            }
            return ((layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? ParentCollapsingTitleHeaderBehavior)?.also {
                headerBehavior = it
            }
        }

    /**
     * Internal function for proxying to [ParentCollapsingTitleHeaderBehavior.scrollHeaderBy]
     */
    fun scrollHeaderBy(dy: Int) {
        // Does nothing when no matching behavior is attached.
        val headerBehavior = behaviorInternal
        headerBehavior?.scrollHeaderBy(dy, this)
    }

    fun setListener(newListener: OffsetListener?) {
        listener = newListener
    }

    fun notifyOffsetListener() {
        // A value of zero or above means there is no range to collapse, so no report is sent.
        val offRange = collapsedHeight - height
        if (offRange < 0) {
            listener?.run {
                // Top is clamped into the range: with offRange -200, a top of -250 reports -200.
                onOffsetChanged(MathUtils.clamp(top, offRange, 0), offRange)
            }
        }
    }

    override fun offsetTopAndBottom(offset: Int) {
        val oldTopPosition = top
        super.offsetTopAndBottom(offset)
        // Skips the report when the offset left top unchanged, e.g. an offset of 0.
        if (oldTopPosition != top) {
            notifyOffsetListener()
        }
    }

    /**
     * A new behavior instance is created on every call.
     */
    override fun getBehavior(): CoordinatorLayout.Behavior<*> =
        ParentCollapsingTitleHeaderBehavior(context)

    companion object {
        /**
         * Notifies the listener of [layout] about its current offset.
         */
        @JvmStatic
        fun notifyOffsetChangedStatic(layout: ParentCollapsingTitleHeaderLayout) {
            layout.notifyOffsetListener()
        }
    }
}
