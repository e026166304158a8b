/*
 * A horizontal pager of mini player items that can refuse swipes toward pages the user may not
 * reach. A scroll callback tracks the selected page and a signed fraction of how far it has been
 * dragged. The touch handlers compare the finger's x with its down position and pass the event on
 * only when that direction is allowed. On release, a disallowed move is snapped back. The current
 * item view is cached weakly and drives the title marquee and the playback time.
 */
package fm.awa.liverpool.ui.player.mini

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.ui.adapter.HorizontalLoggingRecyclerView
import app.miniplayer.ui.MiniPlayerView
import java.lang.ref.WeakReference

class MiniPlayerRecyclerPagerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : HorizontalLoggingRecyclerView(context, attrs, defStyleAttr) {

    init {
        // Keeps currentPage and pageOffset in step with scrolling, and resets the offset on
        // selection or when the range state is 0.
        addScrollCallback(object : ScrollCallback {
            override fun onPageSelected(position: Int) {
                currentPage = position
                pageOffset = 0f
            }

            override fun onRangeChanged(position: Int, state: Int) {
                if (state == 0) {
                    currentPage = position
                    pageOffset = 0f
                }
            }

            // Example: with currentPage 2, position 2 with offset 0.3 gives pageOffset 0.3, which
            // leans toward the next page, while position 1 with offset 0.7 gives -0.3, which leans
            // toward the previous page.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (position == currentPage) {
                    pageOffset = positionOffset
                } else if (position < currentPage) {
                    pageOffset = positionOffset - 1f
                }
            }
        })
    }

    private var currentPage = 0

    var radioPlaying = false

    var hasNext = false

    private var pageOffset = 0f

    /**
     * Held weakly so the cache does not keep a detached view alive.
     */
    private var cached: WeakReference<MiniPlayerView>? = null

    private var offset = 0f

    /**
     * Returns the cached view while it is still referenced. Otherwise it looks up the first
     * visible item and caches it only if it is a MiniPlayerView.
     */
    fun findCurrentPagerItem(): MiniPlayerView? = cached?.get() ?: run {
        val view = linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstVisibleItemPosition())
        if (view is MiniPlayerView) {
            cached = WeakReference(view)
            view
        } else {
            null
        }
    }

    /**
     * Each read also schedules the title marquee on the found item.
     */
    val currentPagerItem: MiniPlayerView?
        get() = findCurrentPagerItem()?.apply { scheduleTitleMarquee() }

    private fun releaseCachedItem() {
        cached?.get()?.stopTitleMarquee()
        // Only the referent is cleared, so the next lookup sees null from get() and searches
        // again.
        cached?.clear()
    }

    /**
     * A negative offset means the page has moved toward the previous page, so swiping forward is
     * always allowed to return to it.
     */
    val canSwipeToNext: Boolean
        get() = hasNext || pageOffset < 0

    /**
     * While the radio is playing, a backward swipe is allowed only to undo a forward drag.
     */
    val canSwipeToPrevious: Boolean
        get() = !radioPlaying || pageOffset > 0

    fun resetCachedItem() = releaseCachedItem()

    // Swipes toward a page that may not be shown are not intercepted.
    override fun onInterceptTouchEvent(ev: MotionEvent) = when (ev.actionMasked) {
        MotionEvent.ACTION_DOWN -> {
            // Later MOVE events compare against this x: a positive difference heads to the
            // previous page and a negative one to the next.
            offset = ev.x
            true
        }
        MotionEvent.ACTION_MOVE -> when {
            ev.x - offset > 0 -> canSwipeToPrevious
            ev.x - offset < 0 -> canSwipeToNext
            else -> true
        }
        else -> true
    } && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val ret = when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                offset = e.x
                true
            }
            MotionEvent.ACTION_MOVE -> when {
                e.x - offset > 0 -> canSwipeToPrevious
                e.x - offset < 0 -> canSwipeToNext
                else -> true
            }
            MotionEvent.ACTION_UP -> {
                offset = 0f
                true
            }
            else -> true
        }

        // Read before super, because scrolling inside super can fire the callback and change
        // currentPage.
        val page = currentPage
        val action = ret && super.onTouchEvent(e)
        val scrollPosition = linearLayoutManager.findFirstVisibleItemPosition()
        // On release, return to the current page if it was left in a direction that is not allowed.
        if (e.actionMasked == MotionEvent.ACTION_UP) {
            // Example: if page is 3, the first visible item is 2 and the radio is playing, the
            // pager is scrolled back to 3.
            if ((page > scrollPosition && radioPlaying) || (page < scrollPosition && !hasNext)) {
                scrollToPosition(page)
            }
        }
        return action
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Drops the cache so the next access finds the item that is shown now.
        if (visibility == VISIBLE) {
            releaseCachedItem()
        }
    }

    fun setCurrentPlaybackPosition(position: Long) {
        // Does nothing when no current item is found.
        currentPagerItem?.setCurrentTime(position)
    }
}
