/*
 * Hosts a profile screen with a collapsing header above a tabbed ViewPager, and remembers the
 * header's collapse offset separately for each page. Offsets from the header layout are stored
 * under the current page and passed to headerOffsetChanged2, which moves the header view and
 * publishes a 0 to 0.9 ratio to both the listener and ViewData. While a page is being swiped, the
 * offset is blended between the stored offsets of the two pages involved. Heights that depend on
 * layout are measured once before the first draw. The page position and the offsets are kept
 * across recreation through SavedState.
 */
package fm.awa.liverpool.ui.user.my_profile

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ObservableFloat
import androidx.viewpager.widget.ViewPager
import f.a.e.i3.user.model.UserProfileEntity
import app.core.ValueHolder
import app.ui.binding.MyProfileBinding3
import app.ui.util.getActionBarSize
import app.myuserdetail.MyProfileHeaderListener
import app.user.profile3.UserProfilePagerAdapter
import app.user.profile3.UserProfileTab
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.ObservableField
import com.google.android.material.tabs.TabLayout
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.ui.user.profile.UserProfileHeaderLayout
import kotlin.math.max

class PortMyProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
    ) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: MyProfileBinding3 = MyProfileBinding3.inflate(LayoutInflater.from(context), this, true)
    /**
     * True while the pager is dragging or settling, so tab selections caused by a swipe do not
     * fire profile callbacks.
     */
    private var pageScrolling: Boolean = false
    private var currentPagePosition: Int = 0
    private var headerOffsetMax: Int = 0
    /**
     * Maps page index to that page's last header offset; a page with no entry counts as 0.
     */
    private val headerOffsets: MutableMap<Int, Int> = mutableMapOf()

    init {
        binding.listener = ViewData()
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val position = binding.tabLayout.selectedTabPosition
                // Skips the callback while a swipe is in progress and when the selected position
                // is already the current page.
                if (!pageScrolling && currentPagePosition != position) {
                    // Only PUBLISHED_PLAYLIST and COMMENT call into viewState; every other tab
                    // does nothing here.
                    when (UserProfileTab.fromId(position)) {
                        UserProfileTab.PUBLISHED_PLAYLIST -> {
                            binding.viewState?.onRetryClick()
                        }
                        UserProfileTab.COMMENT -> {
                            binding.viewState?.onEditProfileClick2()
                        }
                        else -> Unit
                    }
                }
            }
        })
        binding.headerLayout.setListener(object : UserProfileHeaderLayout.OffsetListener {
            override fun onOffsetChanged(offset: Int) {
                // The offset is stored before it is applied so that onPageScrolled can later blend
                // from this page's value.
                headerOffsets[currentPagePosition] = offset
                headerOffsetChanged2(offset)
            }
        })
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                pageScrolling = state != ViewPager.SCROLL_STATE_IDLE
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val before = headerOffsets[position] ?: 0
                val next = headerOffsets[position + 1] ?: 0
                // Linear blend between the two pages, for example before -100, next 0 and
                // positionOffset 0.25 give -100 * 0.75 + 0 = -75.
                val offset = (before * (1 - positionOffset) + next * positionOffset).toInt()
                // If the header has no behavior, the layout is not moved, but the header view and
                // ratio below still update.
                binding.headerLayout.findBehavior()?.adjustOffset(offset, binding.headerLayout)

                headerOffsetChanged2(offset)
            }

            override fun onPageSelected(position: Int) {
                currentPagePosition = position
            }
        })
        // Runs once, just before the first draw, when the header and tab heights are known.
        OneShotPreDrawListener.add(this) {
            val actionBarSize = context.getActionBarSize()
            binding.headerLayout.collapsedHeight = (actionBarSize + binding.tabLayout.height).toInt()
            // The scroll range is the header height minus the action bar, and it is the divisor in
            // headerOffsetChanged2.
            headerOffsetMax = (binding.headerView.height - actionBarSize).toInt()

            (binding.viewPager.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                // The pager's bottom margin is set to the collapsed header height.
                bottomMargin = binding.headerLayout.collapsedHeight
            }
        }
    }

    private fun headerOffsetChanged2(offset: Int) {
        with(binding.headerView) {
            // Offsets are negative or zero, so min keeps the offset and the header shifts by half
            // of it, for example offset -100 gives translationY 50.
            translationY = -Math.min(offset, height).toFloat() / 2
        }
        // With headerOffsetMax 300, offset -150 gives 1 - 150/300 = 0.5. At -300 or lower, max
        // clamps to 0 and the ratio is 1. Offset 0 returns 0 directly.
        val ratio = if (offset == 0) 0f else 1 - max(0, offset + headerOffsetMax).toFloat() / headerOffsetMax
        // The ratio is scaled so the published value never goes above 0.9.
        binding.viewState?.onHeaderOffsetChanged(ratio * 0.9f)
        binding.listener?.setHeaderOffset(ratio * 0.9f)
    }


    override fun onRestoreInstanceState(state: Parcelable?) {
        val savedState = state as? SavedState
        // When the state is not a SavedState, null goes to super and nothing else is restored.
        super.onRestoreInstanceState(savedState?.superState)
        if (savedState == null) return

        currentPagePosition = savedState.currentPagePosition
        headerOffsetMax = savedState.headerOffsetMax
        // Saved entries are merged into the existing map, and pages that were not saved keep their
        // current values.
        for (key in savedState.headerOffsets.keys) {
            headerOffsets[key] = savedState.headerOffsets[key] ?: 0
        }
    }

    override fun onSaveInstanceState(): Parcelable = SavedState(
        super.onSaveInstanceState(),
        currentPagePosition,
        headerOffsetMax,
        headerOffsets
    )

    /* ----------------------------------------------------
        View Binding
    ---------------------------------------------------- */
    fun setContentPagerAdapter(adapter: UserProfilePagerAdapter) {
        binding.viewPager.adapter = adapter
        // Reapplies the restored page, so restoring state before the adapter is set is what brings
        // back the previous tab.
        binding.viewPager.currentItem = currentPagePosition
    }

    fun setListener(listener: MyProfileHeaderListener?) {
        binding.viewState = listener
        // Executes the binding immediately so the new listener is in place before any later
        // callbacks.
        binding.executePendingBindings()
    }

    fun setMyProfile(myProfile: ValueHolder<UserProfileEntity>?) {
        binding.listener?.setMyProfile2(myProfile)
        binding.executePendingBindings()
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        binding.miniPlayerState = state
    }

    /**
     * Observable holder bound to the layout, and the only receiver of profile data and the header
     * ratio.
     */
    class ViewData {
        val myProfile: ObservableField<ValueHolder<UserProfileEntity>> = ObservableField()
        val headerOffset = ObservableFloat()
        fun setMyProfile2(myProfile: ValueHolder<UserProfileEntity>?) {
            this.myProfile.set(myProfile)
        }

        fun setHeaderOffset(headerOffset: Float) {
            this.headerOffset.set(headerOffset)
        }
    }

    /* ----------------------------------------------------
        SavedState
    ---------------------------------------------------- */

    data class SavedState(
        val superSavedState: Parcelable?,
        val currentPagePosition: Int,
        val headerOffsetMax: Int,
        val headerOffsets: Map<Int, Int>
    ) : View.BaseSavedState(superSavedState) {

        /**
         * Fields are written in the same order createFromParcel reads them: the super state, two
         * ints, the entry count, then key and value pairs.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(superSavedState, flags)
            out.writeInt(currentPagePosition)
            out.writeInt(headerOffsetMax)
            out.writeInt(headerOffsets.size)

            headerOffsets.forEach {
                out.writeInt(it.key)
                out.writeInt(it.value)
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    val superSavedState: Parcelable? = parcel.readParcelable(SavedState::class.java.classLoader)
                    val currentPagePosition = parcel.readInt()
                    val headerOffsetMax = parcel.readInt()
                    val size = parcel.readInt()
                    // Presized to the written count. Entries are read back as alternating key and
                    // value ints.
                    val headerOffsets = LinkedHashMap<Int, Int>(size)
                    repeat(size) {
                        headerOffsets[parcel.readInt()] = parcel.readInt()
                    }
                    return SavedState(superSavedState, currentPagePosition, headerOffsetMax, headerOffsets)
                }

                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }
}
