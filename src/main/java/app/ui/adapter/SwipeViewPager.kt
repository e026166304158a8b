/*
 * A ViewPager that can block swiping to the left, to the right, or both, while still letting a
 * partly dragged page return. A page change listener keeps offset, the signed fraction the pager
 * has moved away from currentItem. canSwipeLeft and canSwipeRight allow a disabled direction when
 * offset shows the motion leads back toward the current page. Both touch handlers record the down
 * x and refuse moves in blocked directions before passing events to ViewPager. After ACTION_UP,
 * onTouchEvent jumps back if the page still changed in a blocked direction.
 */
package app.ui.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

open class SwipeViewPager : ViewPager {

    private var swipeToLeftEnabled: Boolean = true
    var swipeToRightEnabled: Boolean = true
        private set
    private var touchStartX = 0f
    private var offset = 0f

    init {
        // Tracks how far the pager is scrolled away from the current item
        addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                offset = 0f
            }

            override fun onPageScrollStateChanged(state: Int) {
                if (state == SCROLL_STATE_IDLE) {
                    offset = 0f
                }
            }

            // For example, dragging toward the next page from item 2 gives position 2 and
            // positionOffset 0.3, so offset is 0.3. Dragging toward item 1 gives position 1 and
            // positionOffset 0.7, so offset is -0.3.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (position == currentItem)
                    offset = positionOffset
                else if (position < currentItem)
                    offset = positionOffset - 1f
            }
        })
    }

    /**
     * A negative offset means part of the previous page is showing, so moving left only returns to
     * the current item and is allowed even when disabled.
     */
    fun canSwipeLeft(): Boolean {
        return swipeToLeftEnabled || offset < 0f
    }

    /**
     * A positive offset means part of the next page is showing, so moving right only returns to
     * the current item.
     */
    fun canSwipeRight(): Boolean {
        return swipeToRightEnabled || offset > 0f
    }

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    /**
     * When the left side of && is false, super is not called for that event and the pager does not
     * take the gesture.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = ev.x
                true
            }
            MotionEvent.ACTION_MOVE -> {
                when {
                    // Direction is measured from the down position, not the last event, so a
                    // reversal only counts once the finger crosses back past where it started.
                    ev.x - touchStartX > 0 -> canSwipeRight()
                    ev.x - touchStartX < 0 -> canSwipeLeft()
                    else -> true
                }
            }
            else -> true
        } && super.onInterceptTouchEvent(ev)
    }

    /**
     * Handles touch events, refusing swipes towards a disabled direction
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = ev.x
                true
            }
            MotionEvent.ACTION_MOVE -> {
                when {
                    ev.x - touchStartX > 0 -> canSwipeRight()
                    ev.x - touchStartX < 0 -> canSwipeLeft()
                    else -> true
                }
            }
            MotionEvent.ACTION_UP -> {
                touchStartX = 0f
                true
            }
            else -> true
        }.let { mediaResult ->
            // Item shown before the gesture, restored without animation when a swipe
            // in a disabled direction still changed the page
            val result = currentItem

            (mediaResult && super.onTouchEvent(ev)).apply {
                // For example, on item 3 with right swipes disabled, a release that lands on item
                // 2 gives result 3 > 2, so the pager jumps back to 3 without animation.
                if (ev.action == MotionEvent.ACTION_UP) {
                    if ((result > currentItem && !swipeToRightEnabled) || (result < currentItem && !swipeToLeftEnabled)) {
                        setCurrentItem(result, false)
                    }
                }
            }
        }
    }

    fun setSwipeToLeftEnabled(enabled: Boolean) {
        swipeToLeftEnabled = enabled
    }

    fun setSwipeToRightEnabled(enabled: Boolean) {
        swipeToRightEnabled = enabled
    }

}
