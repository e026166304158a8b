/*
 * Turns the raw scroll events of a RecyclerView laid out by a LinearLayoutManager into pager-style
 * callbacks: page scrolled (with position, fraction and pixel offset), page selected, and page
 * state changed. onScrollStateChanged, startDrag and settleTo drive two integer state fields,
 * scrollState and pageState. onScrolled measures the first visible child through updateOffset and
 * decides when a settle has reached its target. lastPosition and targetPosition record where a
 * drag began and where it is heading, so onPageSelected fires only when the page changes. reset
 * returns every field to its starting value once the pager comes to rest.
 */
package app.ui.pager

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.HorizontalLoggingRecyclerView

/**
 * A plain Int alias, so constants of the same value compare equal: FIXING and DRAGGING are both 1,
 * and the first branch of onScrollStateChanged compares pageState against DRAGGING while it
 * compares scrollState against FIXING.
 */
internal typealias State = Int

/**
 * Tracks the scroll events of a paging [RecyclerView] and dispatches page scroll,
 * page selection and page state changes to the registered callbacks.
 */
internal class PagerScrollListener(
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    private val callbacks = arrayListOf<HorizontalLoggingRecyclerView.ScrollCallback>()

    private val offsetTracker = ScrollEventValues()

    /**
     * Holds FIXING, FIXING_IDLE, SETTLING, IDLING or IDLE. isDragging counts only the first two as
     * a drag.
     */
    private var scrollState: State = IDLE

    /**
     * The state reported to callbacks through setPageState: IDLE, DRAGGING or SETTLING.
     */
    private var pageState: State = IDLE

    /**
     * The page shown when the current drag began; the landing page is compared with it to decide
     * whether onPageSelected fires.
     */
    private var lastPosition: Int = RecyclerView.NO_POSITION

    /**
     * The page a settle is heading to, set by onScrolled after a fling or by settleTo. It is
     * NO_POSITION when unknown, and the rest check in onScrolled then accepts any page.
     */
    private var targetPosition: Int = RecyclerView.NO_POSITION

    /**
     * Set when a drag that actually moved turns into settling, so that only the next onScrolled
     * computes the target page.
     */
    private var awaitingSettle: Boolean = false

    /**
     * Becomes true with the first onScrolled after a reset; a drag released without any scroll
     * takes its own branch.
     */
    private var scrolled: Boolean = false

    private var pendingIdle: Boolean = false

    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        // A new drag starts unless the user is already dragging, so repeated dragging events keep
        // the first lastPosition.
        when {
            ((scrollState != FIXING) || (pageState != DRAGGING)) &&
                (newState == RecyclerView.SCROLL_STATE_DRAGGING) -> {
                startDrag(false)
            }

            // A drag that never moved does not become SETTLING; pageState stays DRAGGING until the
            // IDLE state arrives.
            isDragging() && (newState == RecyclerView.SCROLL_STATE_SETTLING) -> {
                if (scrolled) {
                    setPageState(SETTLING)
                    awaitingSettle = true
                }
            }

            isDragging() && (newState == RecyclerView.SCROLL_STATE_IDLE) -> {
                updateOffset()
                var dispatchIdle = true

                when {
                    // The drag ended without any scroll
                    !scrolled ->
                        dispatchOnPageScrolled(getCurrentPosition(), 0f, 0)

                    // Came to rest exactly on a page
                    (offsetTracker.offsetPx == 0) ->
                        if (lastPosition != offsetTracker.position) {
                            // For example, a drag that starts on page 2 and rests flush on page 3
                            // dispatches onPageSelected(3), while resting back on page 2
                            // dispatches nothing.
                            dispatchOnPageSelected(offsetTracker.position)
                        }

                    else -> dispatchIdle = false
                }

                // If the pager stopped between pages (it scrolled and offsetPx is not 0), no idle
                // is reported and the drag state is kept as it is.
                if (dispatchIdle) {
                    setPageState(IDLE)
                    reset()
                }
            }
        }
    }

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        scrolled = true
        updateOffset()

        if (awaitingSettle) {
            awaitingSettle = false

            // Forward means toward higher positions. Vertically that is dy > 0. Horizontally, (dx
            // < 0) == isRtl() makes dx >= 0 forward in LTR, but only dx < 0 forward in RTL.
            val goingForward =
                (dy > 0) || ((dy == 0) && ((dx < 0) == isRtl()))
            // Example: moving forward while page 2 is still first visible at offsetPx 120 targets
            // page 3. At offsetPx 0, or when moving backward, the target is the first visible page
            // itself.
            targetPosition = when {
                goingForward && (offsetTracker.offsetPx != 0) -> (offsetTracker.position + 1)

                else -> offsetTracker.position
            }
            if (lastPosition != targetPosition) {
                dispatchOnPageSelected(targetPosition)
            }
        }

        dispatchOnPageScrolled(
            offsetTracker.position,
            offsetTracker.offset,
            offsetTracker.offsetPx
        )

        // Passing a page boundary partway through a settle to another page is not taken as the end
        // of the move, because the position must also match the target. A finger still down keeps
        // pageState at DRAGGING and also prevents it.
        if ((offsetTracker.position == targetPosition || targetPosition == RecyclerView.NO_POSITION) &&
            (offsetTracker.offsetPx == 0) && (pageState != DRAGGING)
        ) {
            // 移動が最小値で、スクロールが終了している状態
            setPageState(IDLE)
            reset()
        }
    }

    fun dispatchOnPageScrolled(
        position: Int,
        offset: Float,
        offsetPx: Int
    ) {
        callbacks.forEach { callback ->
            callback.onPageScrolled(position, offset, offsetPx)
        }
    }

    fun dispatchOnPageSelected(
        position: Int
    ) {
        callbacks.forEach { callback ->
            callback.onPageSelected(position)
        }
    }

    fun setPageState(
        newPageState: State
    ) {
        // After a non-animated settleTo from rest (scrollState IDLING, pageState IDLE), the
        // SETTLING change is dropped here and pageState stays IDLE.
        if ((scrollState == IDLING) && (pageState == IDLE)) return

        // Repeated states are dropped, so callbacks see each transition once.
        if (pageState == newPageState) return

        pageState = newPageState

        // Callbacks receive the first visible position at the moment of the change, not the target
        // page.
        callbacks.forEach { callback ->
            callback.onRangeChanged(getCurrentPosition(), newPageState)
        }
    }

    /**
     * Returns NO_POSITION when no child is laid out.
     */
    fun getCurrentPosition(): Int =
        layoutManager.findFirstVisibleItemPosition()

    fun isDragging(): Boolean =
        (scrollState == FIXING) || (scrollState == FIXING_IDLE)

    fun isRtl(): Boolean =
        layoutManager.layoutDirection == View.LAYOUT_DIRECTION_RTL

    /**
     * A programmatic move to a page. The target is stored so that a drag starting during the
     * settle uses it as lastPosition. onPageSelected fires only when the target differs from the
     * previous one, so calling settleTo(3) twice dispatches once.
     */
    fun settleTo(
        position: Int,
        smooth: Boolean
    ) {
        scrollState = if (smooth) SETTLING else IDLING
        val changed = (targetPosition != position)
        targetPosition = position
        setPageState(SETTLING)
        if (changed) {
            dispatchOnPageSelected(position)
        }
    }

    fun addCallback(
        callback: HorizontalLoggingRecyclerView.ScrollCallback
    ) {
        callbacks.add(callback)
    }

    /**
     * Called right after setPageState(IDLE) from both onScrollStateChanged and onScrolled.
     */
    fun reset() {
        scrollState = IDLE
        pageState = IDLE
        offsetTracker.reset()
        lastPosition = RecyclerView.NO_POSITION
        targetPosition = RecyclerView.NO_POSITION
        awaitingSettle = false
        scrolled = false
        pendingIdle = false
    }

    /**
     * shouldPendingScroll chooses FIXING_IDLE over FIXING; the only caller in this class passes
     * false.
     */
    fun startDrag(shouldPendingScroll: Boolean) {
        pendingIdle = shouldPendingScroll
        scrollState = if (shouldPendingScroll) FIXING_IDLE else FIXING

        // A drag that interrupts a settle counts from the settle's target, not from the page
        // currently visible, so landing on that target dispatches no selection.
        if (targetPosition != RecyclerView.NO_POSITION) {
            // Moved before
            lastPosition = targetPosition
            targetPosition = RecyclerView.NO_POSITION
        } else {
            lastPosition = getCurrentPosition()
        }

        setPageState(DRAGGING)
    }

    /**
     * 現在のスクロールオフセットを得る
     */
    private fun updateOffset() {
        offsetTracker.position = layoutManager.findFirstVisibleItemPosition()

        if (offsetTracker.position == RecyclerView.NO_POSITION) {
            // there's no attached view
            offsetTracker.reset()
            return
        }

        val firstVisibleChild =
            layoutManager.findViewByPosition(offsetTracker.position)
        if (firstVisibleChild == null) {
            // The view has been removed. Return and don't dispatch a scroll.
            offsetTracker.reset()
            return
        }

        // Layout params without margins are measured against the shared zeroMargins, which is only
        // read.
        val child = firstVisibleChild.layoutParams
            .let { layoutParams ->
                when (layoutParams) {
                    is ViewGroup.MarginLayoutParams -> layoutParams
                    else -> zeroMargins
                }
            }

        val childSize: Int
        val start: Int

        if (layoutManager.orientation == RecyclerView.HORIZONTAL) {
            childSize = firstVisibleChild.width + child.leftMargin + child.rightMargin
            if (!isRtl()) {
                start = firstVisibleChild.left - child.leftMargin
            } else {
                start = childSize - firstVisibleChild.right - child.rightMargin
            }
        } else {
            childSize = firstVisibleChild.height + child.topMargin + child.bottomMargin
            start = firstVisibleChild.top - child.topMargin
        }
        // For example, in LTR a 1080 px wide child with no margins and left -270 gives start -270,
        // so offsetPx is 270 and offset is 270 / 1080 = 0.25.
        offsetTracker.offsetPx = start.unaryMinus()

        // A child whose start edge lies past the list's start (for example left 10 in LTR, giving
        // offsetPx -10) makes check throw IllegalStateException.
        check(offsetTracker.offsetPx >= 0) {
            "Page can only be offset by a positive amount, not by ${offsetTracker.offsetPx}"
        }

        // A zero-size child yields offset 0 instead of a division by zero.
        offsetTracker.offset = when (childSize) {
            0 -> .0f
            else -> offsetTracker.offsetPx / childSize.toFloat()
        }
    }

    /**
     * A single mutable instance that updateOffset rewrites in place. reset sets it back to
     * NO_POSITION with zero offsets, which is also its state whenever no first visible child can
     * be found.
     */
    private data class ScrollEventValues(
        var position: Int = RecyclerView.NO_POSITION,
        var offset: Float = .0f,
        var offsetPx: Int = 0
    ) {
        fun reset() {
            position = RecyclerView.NO_POSITION
            offset = 0f
            offsetPx = 0
        }
    }

    /**
     * FIXING shares the value 1 with DRAGGING, while IDLING (3) and FIXING_IDLE (4) are used only
     * as scroll states.
     */
    companion object {
        // Page states; IDLE and SETTLING are also scroll states
        private const val IDLE: State = 0

        private const val DRAGGING: State = 1

        private const val SETTLING: State = 2

        // Scroll state while the user drags
        private const val FIXING: State = 1

        // Scroll state while settling without animation
        private const val IDLING: State = 3

        // Scroll state while dragging with a pending scroll
        private const val FIXING_IDLE: State = 4

        /**
         * The MATCH_PARENT sizes are never read; updateOffset uses only the zero margins.
         */
        private val zeroMargins =
            ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .also { it.setMargins(0, 0, 0, 0) }
    }
}
