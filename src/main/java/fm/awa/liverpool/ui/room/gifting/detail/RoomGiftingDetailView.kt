/*
 * Combines a view pager and a tab layout into one view for the gifting detail pages. init keeps
 * nearby pages alive and registers a tab-selection callback that is given the binding and this
 * view. setPagerAdapter installs the adapter and links the tabs to the pages.
 */
package fm.awa.liverpool.ui.room.gifting.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.material.tabs.TabLayoutMediator
import fm.awa.liverpool.databinding.RoomGiftingDetailViewBinding
import giftingdetail.RoomGiftingDetailListener
import giftingdetail.RoomGiftingDetailPageChangeCallback
import giftingdetail.RoomGiftingDetailPagerAdapter

class RoomGiftingDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    private val binding = RoomGiftingDetailViewBinding.inflate(LayoutInflater.from(context), this, true)

    internal var listener: RoomGiftingDetailListener? = null

    init {
        // Keeps two pages on each side of the current one alive, so switching between nearby tabs
        // does not rebuild them.
        binding.viewPager.offscreenPageLimit = 2
        binding.tabLayout.addOnTabSelectedListener(
            RoomGiftingDetailPageChangeCallback(
                binding = binding,
                listener = this,
            ),
        )
    }

    fun setListener(listener: RoomGiftingDetailListener?) {
        this.listener = listener
    }

    fun setPagerAdapter(adapter: RoomGiftingDetailPagerAdapter) {
        binding.viewPager.adapter = adapter
        // attach must come after setting the adapter, since it throws if the pager has none. The
        // empty configurer leaves tab text and icons unset.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
