/*
 * Shows the favorite tracks list in a RecyclerView whose adapter, decoration and list state belong
 * to a FavoriteTracksSection presenter. The host pushes state in through setters. setViewData
 * hands sort, query and items to the presenter and picks the empty, filtered-empty or default
 * state. setCurrentPagerPosition and setPagerScrolling record pager state. The pager setters and
 * any non-null setViewData call end in updateVisibility, which combines the binding's index flag
 * with both pager fields.
 */
package fm.awa.liverpool.ui.favorite.track

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.favorites.di.PagerPosition
import app.ui.binding.SortFilterSectionBinding
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch
import app.favorites.FavoritesPagerAdapter
import app.favorites.tracks.FavoriteTracksSection
import app.favorites.tracks.IndexLabelView
import fm.awa.common.extension.orFalse
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R
import kotlin.jvm.JvmOverloads

class PortFavoriteTracksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IndexLabelView {

    private val presenter: FavoriteTracksSection = FavoriteTracksSection(context)

    private val binding: SortFilterSectionBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.favorite_tracks_view, this, true)

    /**
     * Holds -1 until setCurrentPagerPosition records the current tab.
     */
    private var pagerPosition = -1
    private var pagerScrolling = false

    fun setCurrentMediaPlayingState(mediaPlayingState: MediaPlayingState?) {
        presenter.setMediaPlayingState(mediaPlayingState)
    }

    init {
        // The list takes its adapter and decoration from the presenter, so rows change only
        // through presenter calls such as submitList.
        binding.recyclerView.disableItemAnimations().apply {
            hideKeyboardOnTouch()
            layoutManager = LinearLayoutManager(context)
            adapter = presenter.getFilterAdapter()
            addItemDecoration(presenter.getItemDecoration())
        }
    }

    fun setCurrentPagerPosition(position: Int) {
        pagerPosition = position
        updateVisibility()
    }

    override fun setIndexLabelPosition(position: Int) {
        binding.recyclerView.scrollToPosition(position)
    }

    fun setIndexPaddingTop(top: Int) {
        binding.setScrollPosition(top)
    }

    fun setListener(listener: IndexLabelView.FavoriteTracksListeners?) {
        presenter.bindListener(listener)
        binding.setSortFilterSectionItem(listener)
    }

    fun setMiniPlayerState(miniPlayerState: MiniPlayerState?) {
        // A null mini player state counts as hidden and selects the normal bar height; only a
        // visible state selects the expanded height.
        binding.setSectionCount(if (miniPlayerState != null && miniPlayerState.isVisible) {
            resources.getDimensionPixelSize(R.dimen.bottom_app_bar_height_expanded)
        } else {
            resources.getDimensionPixelSize(R.dimen.bottom_app_bar_height)
        })
    }

    fun setOffsetTop(top: Int) {
        binding.emptyContainer.translationY = top.toFloat()
    }

    fun setPagerScrolling(scrolling: Boolean) {
        pagerScrolling = scrolling
        updateVisibility()
    }

    fun setViewData(data: IndexLabelView.FavoriteTracksScreenState?) {
        // Both updates are held in separate vals, so each one runs. Written inline as a || b, the
        // query update would be skipped whenever the sort changed.
        val sortChanged = presenter.updateSortSetting(data?.sortSetting)
        val queryChanged = presenter.updateQuery(data?.filterText)
        presenter.submitList(data?.items, sortChanged || queryChanged)

        // Compares the binding's current index flag with the incoming one before setScrolling
        // overwrites it. Null data counts as false, so a flag of true followed by null data gives
        // true.
        val isIndexScrollerBeforeChanged = binding.isScrolling != data?.isIndexShown.orFalse()
        data?.let {
            // Empty state takes priority over filtered-empty, and the default state is used only
            // when both are false.
            when {
                it.isEmptyState -> presenter.showEmptyState()
                it.isFilteredEmpty -> presenter.showQueryState()
                else -> presenter.showDefaultState()
            }
            binding.setScrolling(it.isIndexShown)
            presenter.setHeaderVisible(it.isIndexShown)
            // Filtering is enabled only when a sort setting exists and its filterByOffline is
            // true; a missing setting leaves it off.
            presenter.setFilterEnabled(it.sortSetting?.filterByOffline.orFalse())
            updateVisibility()
        }
        // Runs after the binding and presenter hold the new flag, so rebound rows see it. It is
        // skipped when the flag is unchanged.
        if (isIndexScrollerBeforeChanged) {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    // The index scroller is shown only on the tracks tab while the pager is idle.
    private fun updateVisibility() {
        // Example: with the flag set and the tracks tab selected, a swipe in progress keeps the
        // scroller hidden until setPagerScrolling(false) runs.
        binding.indexScroller.setVisibilitySmooth(
            binding.isScrolling && pagerPosition == tracksTabPosition && !pagerScrolling
        )
    }

    companion object {
        /**
         * Computed once in the companion, so every instance compares against the same tab index.
         */
        private val tracksTabPosition = FavoritesPagerAdapter.toPosition(PagerPosition.TRACKS)
    }
}
