/*
 * Wraps a ViewPager taken from an inflated binding and reports page selection and the start and
 * end of drags to an EditTabCallback listener. The currentItem field holds the last page, whether
 * the user swiped to it or a caller asked for it. setCurrentItem uses it to skip redundant
 * animated scrolls, and setOwner uses it to put the pager back on that page after changing the
 * transformer and the adapter's queue setting. Call setPagerAdapter before setOwner, because the
 * queue toggle only reaches an adapter that is already stored.
 */
package fm.awa.liverpool.ui.room.detail.pager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import app.ui.binding.RoomDetailPagerBinding3
import app.room.detail.pager.EditTabCallback
import app.room.detail.pager.RoomDetailPagerAdapter
import app.room.queue.management.DepthPageTransformer

class PortRoomDetailPagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): FrameLayout(context, attrs, defStyle) {
    private val binding = RoomDetailPagerBinding3.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var listener: EditTabCallback? = null
    private var pagerAdapter: RoomDetailPagerAdapter? = null
    /**
     * Last known page, starting at 0 as a fresh ViewPager does; updated by onPageSelected and by
     * setCurrentItem.
     */
    private var currentItem: Int = 0

    init {
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentItem = position
                listener?.onCurrentItemChanged(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Only DRAGGING and IDLE are forwarded and SETTLING is ignored, so one swipe
                // reports true when it starts and false when the pager comes to rest.
                when (state) {
                    ViewPager.SCROLL_STATE_DRAGGING -> {
                        listener?.onSwipeStateChanged(true)
                    }
                    ViewPager.SCROLL_STATE_IDLE -> {
                        listener?.onSwipeStateChanged(false)
                    }
                }
            }
        })
    }

    fun setListener(listener: EditTabCallback?) {
        this.listener = listener
    }

    fun setPagerAdapter(adapter: RoomDetailPagerAdapter) {
        pagerAdapter = adapter
        binding.pager.adapter = adapter
    }

    fun setCurrentItem(position: Int) {
        // If the user already swiped to page 1, a later setCurrentItem(1) returns here and starts
        // no second smooth scroll.
        if (currentItem == position) return
        currentItem = position
        binding.pager.setCurrentItem(position, true)
    }

    fun setOwner(isOwner: Boolean) {
        when {
            isOwner -> {
                // Owners get the depth transition, and passing null below removes any transformer
                // set earlier.
                binding.pager.setPageTransformer(true, DepthPageTransformer())
            }
            else -> {
                binding.pager.setPageTransformer(false, null)
            }
        }
        // Does nothing while no adapter has been set.
        pagerAdapter?.setQueueEnabled(isOwner)
        // Restores the remembered page through the property setter, without animation, after the
        // adapter's queue setting changes.
        binding.pager.currentItem = currentItem
    }
}
