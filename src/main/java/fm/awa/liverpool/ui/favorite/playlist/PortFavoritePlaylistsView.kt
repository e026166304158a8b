/*
 * Displays the favorite playlists list in a frame layout and implements FavoritePlaylistsView for
 * index-label scrolling. The controller provides the list adapter and decoration and receives
 * playlists, sort setting, filter text, playing state and editing state. The binding's
 * scroller-visible flag, combined with the stored pager position and pager scrolling state,
 * decides whether the index scroller shows. Incoming ListState is applied by setViewData in a
 * fixed order, so the old and new index flags can be compared before the binding changes.
 */
package fm.awa.liverpool.ui.favorite.playlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import app.favorites.di.PagerPosition
import app.ui.binding.IndexScrollerBinding14
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch
import app.favorites.FavoritesPagerAdapter
import app.favorite.playlist.list.FavoritePlaylistController
import app.favorite.playlist.list.FavoritePlaylistsView

import fm.awa.common.extension.orFalse
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView

class PortFavoritePlaylistsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr), FavoritePlaylistsView {

    private val helper = FavoritePlaylistController(context)

    /**
     * Inflated and attached to this frame layout. It is ready before init sets up listView.
     */
    private val binding = DataBindingUtil.inflate<IndexScrollerBinding14>(
        LayoutInflater.from(context), R.layout.favorite_playlists_view,
        this, true
    )

    init {
        binding.listView.disableItemAnimations<SharedViewPoolRecyclerView>()
            .apply {
                hideKeyboardOnTouch()
                layoutManager = LinearLayoutManager(context)
                adapter = helper.listAdapter
                addItemDecoration(helper.itemDecoration)
            }
    }

    private var pagerScrolling = false

    /**
     * Remains -1 until setCurrentPagerPosition runs, which keeps the scroller hidden unless
     * playlistsTabPosition were also -1.
     */
    private var pagerPosition = -1

    // The index scroller is only shown on this tab, while sorted by name and the pager is idle
    private fun updateVisibility() {
        binding.indexScroller.setVisibilitySmooth(
            binding.getScrollerVisible()
                    && pagerPosition == playlistsTabPosition && !pagerScrolling
        )
    }

    fun setCurrentMediaPlayingState(state: MediaPlayingState?) {
        // Forwards the playback state to the controller only. The binding is not touched.
        helper.setPlayingState(state)
    }

    fun setCurrentPagerPosition(position: Int) {
        pagerPosition = position
        updateVisibility()
    }

    override fun setIndexLabelPosition(position: Int) {
        // Positions listView at the row for the selected index label in one jump.
        binding.listView.scrollToPosition(position)
    }

    fun setIndexPaddingTop(top: Int) {
        binding.setSectionIndex(top)
    }

    fun setListener(listener: FavoritePlaylistsView.FavoritePlaylistsViewCallbacks?) {
        // One listener serves both the binding and the controller.
        binding.setViewModel(listener)
        helper.setListeners(listener)
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        // orFalse makes a null state behave like a hidden mini player, which selects the normal
        // bottom bar height.
        binding.setSectionCount(if (state?.isVisible.orFalse()) {
            resources.getDimensionPixelSize(R.dimen.bottom_app_bar_height_expanded)
        } else {
            resources.getDimensionPixelSize(R.dimen.bottom_app_bar_height)
        })
    }

    fun setOffsetTop(offset: Int) {
        // Translates only contentLayout by the offset in pixels.
        binding.contentLayout.translationY = offset.toFloat()
    }

    fun setPagerScrolling(isScrolling: Boolean) {
        pagerScrolling = isScrolling
        updateVisibility()
    }

    fun setViewData(viewData: FavoritePlaylistsView.ListState?) {
        // Kept as separate values so that updateFilterText always runs. Inside a single || it
        // would be skipped whenever the sort setting changed.
        val dataChanged = helper.updateSortSetting(viewData?.sortSetting)
        val searchTextChanged = helper.updateFilterText(viewData?.filterText)
        helper.updatePlaylists(viewData?.playlists, dataChanged || searchTextChanged)
        // Captured before setScrollerVisible below, so it sees the previous value. For example,
        // previous true and new false gives true. Null viewData counts as false.
        val shouldResetIndex = binding.getScrollerVisible() != viewData?.indexVisible.orFalse()

        if (viewData != null) {
            // The first matching flag selects the content. With neither set, the sorted content is
            // shown.
            if (viewData.emptyWithoutFilter) {
                helper.showEmptyMessage()
            } else if (viewData.emptyWithFilter) {
                helper.showNoMatches()
            } else {
                helper.showSortingContent()
            }
            binding.setScrollerVisible(viewData.indexVisible)
            // Editing state is driven by the same indexVisible flag as the scroller.
            helper.updateEditing(viewData.indexVisible)
            helper.setFilterEnabled(viewData.sortSetting?.filterByOffline.orFalse())
            updateVisibility()
        }

        if (shouldResetIndex) {
            // Rebinds all rows once the index flag flipped, so rows bound under the previous state
            // are refreshed.
            binding.listView.adapter?.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Resolved once in the companion and compared with pagerPosition on every visibility
         * update.
         */
        private val playlistsTabPosition = FavoritesPagerAdapter.toPosition(PagerPosition.PLAYLISTS)
    }
}
