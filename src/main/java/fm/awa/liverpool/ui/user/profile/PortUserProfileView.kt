/*
 * Hosts a user profile screen whose collapsing header is shared by the pages of a tabbed pager.
 * The last header offset is kept per page. While swiping, the offsets of the two neighbouring
 * pages are blended and pushed to the header behavior. Every offset change updates the header
 * translation and an alpha passed to both the callbacks and the bound view data. Each setter
 * applies pending bindings at once. The current page and stored offsets survive instance-state
 * saving.
 */
package fm.awa.liverpool.ui.user.profile

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.viewpager.widget.ViewPager
import app.core.ValueHolder
import app.ui.binding.UserProfileBinding
import app.user.profile3.UserProfileHeaderCallbacks
import app.user.profile3.UserProfilePagerAdapter
import f.a.e.i3.user.model.UserProfileEntity
import fm.awa.common.extension.orFalse
import fm.awa.data.mini_player.dto.MiniPlayerState

class PortUserProfileView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only at the end of init. The listeners registered there use the local b, while
     * updateHeaderOffset reads this field.
     */
    private val binding: UserProfileBinding

    internal var currentPagePosition: Int = 0
    internal var isPageScrolling: Boolean = false
    /**
     * Distance in pixels over which the header collapses. HeaderMeasureRunnable sets it before the
     * first draw, and it is the divisor of the alpha calculation.
     */
    internal var headerOffsetMax: Int = 0

    /**
     * Last header offset per page position, so each page keeps its own collapse state. The offset
     * listener fills it, resetHeader clears it and onRestoreInstanceState refills it.
     */
    private val headerOffsets = mutableMapOf<Int, Int>()

    init {
        val b = UserProfileBinding.inflate(LayoutInflater.from(context), this, true)

        b.profileListener = ViewData()

        b.tabLayout.setupWithViewPager(b.contentPager)
        // TabListener reads isPageScrolling and currentPagePosition, which are both updated by the
        // page change listener below.
        b.tabLayout.addOnTabSelectedListener(TabListener(b, this))
        b.headerLayout.setListener(object : UserProfileHeaderLayout.OffsetListener {
            override fun onOffsetChanged(offset: Int) {
                headerOffsets[currentPagePosition] = offset
                updateHeaderOffset(offset)
            }
        })
        b.contentPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Dragging and settling both count as scrolling; only idle clears the flag.
                isPageScrolling = (state != ViewPager.SCROLL_STATE_IDLE)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Blend the stored header offsets of the two pages being scrolled between
                val currentOffset = headerOffsets[position] ?: 0
                val nextOffset = headerOffsets[position + 1] ?: 0
                // Example: position 0, positionOffset 0.25, stored offsets {0: -200, 1: -40} gives
                // -200*0.75 + -40*0.25 = -160. A page without a stored offset contributes 0.
                val mixedOffset = (currentOffset * (1 - positionOffset) + nextOffset * positionOffset).toInt()
                b.headerLayout.findBehavior()?.adjustOffset(mixedOffset, b.headerLayout)
                updateHeaderOffset(mixedOffset)
            }

            override fun onPageSelected(position: Int) {
                currentPagePosition = position
            }
        })
        // Deferred to the first pre-draw pass, when the header, tab layout and action bar heights
        // are known.
        OneShotPreDrawListener.add(this, HeaderMeasureRunnable(this, context, b, this))

        binding = b
    }

    private fun updateHeaderOffset(offset: Int) {
        with(binding.headerBinding) {
            // The header moves at half the scroll speed
            translationY = -minOf(offset, height) / 2f
            // Example: headerOffsetMax 400 and offset -100 gives 1 - 300/400 = 0.25, sent as 0.225
            // after the 0.9 factor. An offset of -400 or beyond gives 1, and an offset of 0 gives
            // 0.
            val alpha = if (offset == 0) 0f else 1f - maxOf(0, headerOffsetMax + offset) / headerOffsetMax.toFloat()
            this@PortUserProfileView.binding.profileData?.onScrolled(alpha * 0.9f)
            this@PortUserProfileView.binding.profileListener?.setHeaderAlpha(alpha * 0.9f)
        }
    }

    /**
     * Snaps the behavior back to 0 and applies offset 0 to the header visuals. It then forgets
     * every page's offset, so later swipes blend from 0.
     */
    fun resetHeader() {
        binding.contentPager.refreshContent()
        binding.headerLayout.findBehavior()?.adjustOffset(0, binding.headerLayout)
        updateHeaderOffset(0)
        headerOffsets.clear()
    }

    fun setListener(listener: UserProfileHeaderCallbacks?) {
        binding.profileData = listener
        binding.executePendingBindings()
    }

    fun setUserProfile(userProfile: ValueHolder<UserProfileEntity>?) {
        binding.profileListener?.setUserProfile(userProfile)
        binding.executePendingBindings()
        // The flag is read after pending bindings run. Only a profile with a published playlist or
        // comment resets the header.
        if (binding.profileListener?.hasPublishedContent?.get().orFalse()) {
            resetHeader()
        }
    }

    fun setLoading(loading: Boolean) {
        binding.profileListener?.setLoading(loading)
        binding.executePendingBindings()
    }

    fun setMiniPlayerState(miniPlayerState: MiniPlayerState?) {
        binding.setMiniPlayerState(miniPlayerState)
        binding.executePendingBindings()
    }

    fun setFavorite(favorite: Boolean) {
        binding.profileListener?.setFavorite(favorite)
        binding.executePendingBindings()
    }

    fun setContentPagerAdapter(adapter: UserProfilePagerAdapter) {
        binding.contentPager.adapter = adapter
        // Reapplies the remembered page, which may have been restored from saved state before the
        // adapter was set.
        binding.contentPager.currentItem = currentPagePosition
    }

    /**
     * Observable state bound by the profile layout. The view pushes loading, favorite, profile and
     * header alpha into it through the setters below.
     */
    class ViewData {
        val loading = ObservableBoolean()

        val headerAlpha = ObservableFloat()

        val userProfile = ObservableField<ValueHolder<UserProfileEntity>?>()
        val hasPublishedContent = ObservableBoolean()
        val favorite = ObservableBoolean()

        fun setLoading(loading: Boolean) {
            this.loading.set(loading)
        }

        fun setHeaderAlpha(alpha: Float) {
            this.headerAlpha.set(alpha)
        }

        fun setUserProfile(userProfile: ValueHolder<UserProfileEntity>?) {
            this.userProfile.set(userProfile)
            val entity = userProfile?.firstOrNull()
            // A null holder, or one with no first entity, leaves hasPublishedContent false.
            hasPublishedContent.set(entity?.let { it.hasPublishedPlaylist() || it.hasPublishedComment() }.orFalse())
        }

        fun setFavorite(favorite: Boolean) {
            this.favorite.set(favorite)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState(), currentPagePosition, headerOffsets)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val savedState = state as? SavedState
        super.onRestoreInstanceState(savedState?.superSavedState)

        if (savedState == null) {
            return
        }

        currentPagePosition = savedState.currentPagePosition

        for (key in savedState.headerOffsets.keys) {
            // Restored entries are merged into the existing map, and keys absent from the saved
            // state stay as they were.
            headerOffsets[key] = savedState.headerOffsets[key] ?: 0
        }
    }

    data class SavedState(
            val superSavedState: Parcelable?,
            val currentPagePosition: Int,
            val headerOffsets: Map<Int, Int>) : View.BaseSavedState(superSavedState) {

        /**
         * Write order must match createFromParcel: super state, page position, entry count, then
         * each key followed by its value.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeParcelable(superSavedState, flags)
                writeInt(currentPagePosition)

                writeInt(headerOffsets.size)
                for ((key, value) in headerOffsets) {
                    writeInt(key)
                    writeInt(value)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    val superSavedState: Parcelable? = parcel.readParcelable(SavedState::class.java.classLoader)
                    val currentPagePosition = parcel.readInt()

                    val headerOffsetSize = parcel.readInt()
                    // Sized to the saved entry count; a count of 0 yields an empty map.
                    val headerOffsets = LinkedHashMap<Int, Int>(headerOffsetSize)
                    for (i in 0 until headerOffsetSize) {
                        headerOffsets[parcel.readInt()] = parcel.readInt()
                    }
                    return SavedState(superSavedState, currentPagePosition, headerOffsets)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
