/*
 * Wraps a ViewPager for room editing, tracking the selected page and forwarding selections to an
 * optional PageSelectionListener. Swipes and programmatic moves both update currentPosition
 * through onPageSelected. setCurrentItem records its target first and ignores requests for the
 * page already shown. setUpdateMode changes the adapter's management visibility and then
 * re-applies the remembered page.
 */
package fm.awa.liverpool.ui.room.edit.pager

import fm.awa.room.edit.event.PageSelectionListener

import fm.awa.room.edit.event.EditRoomPagerAdapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import app.ui.binding.EditRoomPagerBinding
import app.room.queue.management.DepthPageTransformer

class PortEditRoomPagerView @JvmOverloads constructor(context : Context, attrs : AttributeSet? = null, defStyle : Int = 0) : FrameLayout(context, attrs, defStyle) {

    private val binding : EditRoomPagerBinding = EditRoomPagerBinding.inflate(LayoutInflater.from(context), this, true)

    private var pagerAdapter : EditRoomPagerAdapter? = null

    private var listener : PageSelectionListener? = null

    /**
     * This is the last selected position, whether requested through setCurrentItem or reached
     * by a swipe.
     */
    private var currentPosition = 0

    init {
        binding.pager.apply {
            // The true flag asks ViewPager to draw pages in reverse order while the transformer is
            // applied.
            setPageTransformer(true, DepthPageTransformer())
            addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // no-op
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // no-op
                }

                override fun onPageSelected(position: Int) {
                    currentPosition = position
                    listener?.onPageSelected(position)
                }

            })
        }
    }

    fun setListener(listener : PageSelectionListener?) {
        this.listener = listener
    }

    fun setCurrentItem(position : Int) {
        when (currentPosition) {
            // When the position is unchanged this returns early, so no animated scroll starts and
            // the listener is not called.
            position -> return
            else -> {
                currentPosition = position
                binding.pager.setCurrentItem(position, true)
            }
        }
    }

    fun setPagerAdapter(adapter: EditRoomPagerAdapter) {
        pagerAdapter = adapter
        binding.pager.setAdapter(adapter)
    }

    fun setUpdateMode(isUpdateMode: Boolean) {
        // This does nothing before setPagerAdapter. After the adapter changes, the pager is moved
        // back to currentPosition.
        pagerAdapter?.setManagementVisible(isUpdateMode)
        binding.pager.setCurrentItem(currentPosition)
    }
}
