/*
 * Shows the favorite artists list in a frame layout and implements FavoriteArtistsIndexView so
 * index labels can scroll it. The section helper supplies the adapter and decoration and takes
 * artists, sort setting, filter text and state choices. The binding's scrollable flag, the pager
 * position and the pager scroll state together decide whether the index scroller is visible. Each
 * of these is stored separately and re-evaluated by every setter that touches one.
 */
package fm.awa.liverpool.ui.favorite.artist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import app.favorites.di.PagerPosition
import app.ui.binding.FavoritesIndexBinding
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch
import app.favorites.FavoritesPagerAdapter
import app.player.binder.a.FavoriteArtistsIndexView
import app.player.binder.a.FavoriteArtistsSection

import fm.awa.common.extension.orFalse
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView

class PortFavoriteArtistsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr), FavoriteArtistsIndexView {

    private val helper = FavoriteArtistsSection(context)

    /**
     * Attaches the inflated layout into this view. It must exist before the init block configures
     * its recyclerView.
     */
    private val binding = DataBindingUtil.inflate<FavoritesIndexBinding>(
        LayoutInflater.from(context), R.layout.favorite_artists_view,
        this, true
    )

    init {
        binding.recyclerView.disableItemAnimations<SharedViewPoolRecyclerView>()
            .apply {
                hideKeyboardOnTouch()
                layoutManager = LinearLayoutManager(context)
                adapter = helper.adapter
                addItemDecoration(helper.itemDecoration)
            }
    }

    private var pagerScrolling = false

    /**
     * Stays -1 until a pager position arrives, so the scroller is hidden unless artistsTabPosition
     * were -1.
     */
    private var pagerPosition = -1

    // The index scroller is only shown on this tab, while sorted by name and the pager is idle
    private fun updateVisibility() {
        binding.indexScroller.setVisibilitySmooth(
            binding.isScrollable
                    && pagerPosition == artistsTabPosition && !pagerScrolling
        )
    }

    fun setCurrentPagerPosition(position: Int) {
        pagerPosition = position
        updateVisibility()
    }

    /**
     * Jumps without animation to the row that matches the chosen index label.
     */
    override fun setIndexLabelPosition(position: Int) {
        binding.recyclerView.scrollToPosition(position)
    }

    fun setIndexPaddingTop(top: Int) {
        binding.setScrollOffset(top)
    }

    fun setListener(listener: FavoriteArtistsIndexView.FavoriteArtistsCallbacks?) {
        helper.setListener(listener)
        // The same listener object goes to both the helper and the binding.
        binding.setViewData(listener)
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        // Passes the expanded bottom bar height only for a visible mini player. Null or hidden
        // both give the normal height.
        binding.setItemCount(if (state?.isVisible.orFalse()) {
            resources.getDimensionPixelSize(R.dimen.bottom_app_bar_height_expanded)
        } else {
            resources.getDimensionPixelSize(R.dimen.bottom_app_bar_height)
        })
    }

    fun setOffsetTop(offset: Int) {
        // Shifts only the empty container vertically by the given pixels.
        binding.emptyContainer.translationY = offset.toFloat()
    }

    fun setPagerScrolling(isScrolling: Boolean) {
        pagerScrolling = isScrolling
        updateVisibility()
    }

    fun setViewData(viewData: FavoriteArtistsIndexView.FavoriteArtistsState?) {
        // Both checks run before the || so the filter text is always passed to the helper, even
        // when the sort setting alone already reports a change.
        val dataChanged = helper.setArtistSortSetting(viewData?.sortSetting)
        val searchTextChanged = helper.getSearchTextChanged(viewData?.filterText)
        helper.setArtists(viewData?.artists, dataChanged || searchTextChanged)
        // Compares the binding's current flag against the incoming one before setScrollable
        // overwrites it. A null viewData is treated as not sorted by name.
        val shouldResetIndex = binding.isScrollable != viewData?.isSortedByName().orFalse()

        if (viewData != null) {
            // Checks run in order and the first true one wins. If neither check holds,
            // showFilterOnly is used.
            if (viewData.isEmptyResult()) {
                helper.showEmptyState()
            } else if (viewData.isNoMatch()) {
                helper.showList()
            } else {
                helper.showFilterOnly()
            }
            binding.setScrollable(viewData.isSortedByName())
            // Filter activity follows the same name-sort flag that drives the scroller.
            helper.setFilterActive(viewData.isSortedByName())
            updateVisibility()
        }

        if (shouldResetIndex) {
            // After a flip such as name sort to another sort (true to false), every row is
            // rebound.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    companion object {
        private val artistsTabPosition = FavoritesPagerAdapter.toPosition(PagerPosition.ARTISTS)
    }
}
