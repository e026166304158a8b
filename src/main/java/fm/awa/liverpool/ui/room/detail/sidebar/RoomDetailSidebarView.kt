/*
 * Hosts a tabbed sidebar made of a ViewPager2, tabs kept in sync by a TabLayoutMediator, and a
 * cover shown when joining failed. The caller supplies a SidebarPagerAdapter and a listener, then
 * pushes SidebarState snapshots through setState. Each snapshot toggles the cover, rebuilds the
 * tabs and pages only when its content differs from what the adapter holds, and moves to the
 * snapshot's current item. Every page selection is reported back through the listener.
 */
package fm.awa.liverpool.ui.room.detail.sidebar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2

import ar.SidebarTabLinker

import com.google.android.material.tabs.TabLayoutMediator

import fm.awa.common.extension.orFalse

import ju.SidebarListener
import ju.SidebarPagerAdapter
import ju.SidebarState

import yl.RoomDetailSidebarBinding

class RoomDetailSidebarView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    private val binding: RoomDetailSidebarBinding = run {
        val inflater = LayoutInflater.from(context)
        RoomDetailSidebarBinding.inflate(inflater, this, true)
    }
    private var listener: SidebarListener? = null
    private var pagerAdapter: SidebarPagerAdapter? = null
    /**
     * Last position requested through state; null until a state carries one.
     */
    private var viewPagerCurrentItem: Int? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    init {
        // Fires for swipes and for programmatic setCurrentItem calls alike, and does not update
        // viewPagerCurrentItem.
        binding.pager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    listener?.raiseSidebarSelected(position)
                }
            },
        )
    }

    /**
     * Skips null and repeated positions, so re-sending the same state does not jump the pager
     * again; the jump is not animated.
     */
    private fun setViewPagerCurrentItem(item: Int?) {
        if (item != null && item != viewPagerCurrentItem) {
            viewPagerCurrentItem = item
            binding.pager.setCurrentItem(item, false)
        }
    }

    fun setListener(listener: SidebarListener?) {
        this.listener = listener
    }

    fun setPagerAdapter(adapter: SidebarPagerAdapter) {
        pagerAdapter = adapter
        binding.pager.setAdapter(adapter)

        // Reapplies a position that arrived before this adapter was set.
        viewPagerCurrentItem?.let { binding.pager.setCurrentItem(it, false) }
    }

    fun setState(state: SidebarState?) {
        with(binding) {
            // A null state or a null flag hides the cover.
            joinFailedCover.isVisible = state?.isJoinFailed.orFalse()

            // Before an adapter is set, the left side is null, so every state with content
            // rebuilds the mediator.
            if (pagerAdapter?.currentContent != state?.content && state != null) {
                val content = state.content
                if (content != null) {
                    // The old mediator is detached first so only one mediator drives the shared
                    // tabs and pager.
                    tabLayoutMediator?.detach()
                    tabLayoutMediator = TabLayoutMediator(
                        tabs,
                        pager,
                        SidebarTabLinker(content, 2, this@RoomDetailSidebarView),
                    ).also { it.attach() }

                    // Content is stored before notifyDataSetChanged so the pages rebind against
                    // the new content; null content leaves the existing tabs and pages as they
                    // were.
                    pagerAdapter?.let {
                        it.currentContent = content
                        it.notifyDataSetChanged()
                    }
                }
            }

            setViewPagerCurrentItem(state?.currentItem)
        }
    }
}
