/*
 * Hosts the favorite albums list in a frame layout and turns state pushed in from outside into
 * view updates. The section helper owns the RecyclerView adapter and item decoration, and it
 * receives the albums, the sort setting, the filter text and which content to show. The data
 * binding holds the scroll-enabled flag that gates the index scroller. The scroller appears only
 * when three separately set values agree (scroll enabled, pager on the albums tab, pager idle), so
 * each setter that changes one of them recomputes visibility.
 */
package fm.awa.liverpool.ui.favorite.album

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import app.favorites.di.PagerPosition
import app.ui.binding.IndexScrollerBinding2
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch
import app.favorites.FavoritesPagerAdapter
import app.favorite.album.ui.FavoriteAlbumsListener
import app.favorite.album.ui.FavoriteAlbumsSection
import app.favorite.album.ui.FavoriteAlbumsState

import fm.awa.common.extension.orFalse
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView

class PortFavoriteAlbumsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val helper = FavoriteAlbumsSection(context)

    /**
     * Inflated with attachToRoot true, so the layout becomes this frame layout's child. Both
     * helper and binding are initialized before the init block that wires the list to
     * helper.adapter.
     */
    private val binding = DataBindingUtil.inflate<IndexScrollerBinding2>(
        LayoutInflater.from(context), R.layout.favorite_albums_view,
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
     * Holds -1 until setCurrentPagerPosition is first called, so before then the scroller shows
     * only if albumsTabPosition were also -1.
     */
    private var pagerPosition = -1

    // The index scroller is only shown on this tab, while sorted by name and the pager is idle
    private fun updateVisibility() {
        binding.indexScroller.setVisibilitySmooth(
            binding.isScrollEnabled
                    && pagerPosition == albumsTabPosition && !pagerScrolling
        )
    }

    fun setCurrentMediaPlayingState(state: MediaPlayingState?) {
        helper.setCurrentMediaPlayingState(state)
    }

    fun setCurrentPagerPosition(position: Int) {
        pagerPosition = position
        updateVisibility()
    }

    fun setIndexLabelPosition(position: Int) {
        // Jumps straight to the row without an animated scroll.
        binding.recyclerView.scrollToPosition(position)
    }

    fun setIndexPaddingTop(top: Int) {
        binding.setScrollOffset(top)
    }

    fun setListener(listener: FavoriteAlbumsListener?) {
        helper.setListener(listener)
        binding.setPresenter(listener)
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        // A null state counts as hidden through orFalse, so the regular bottom bar height is used
        // until a visible mini player is reported.
        binding.setSectionIndex(if (state?.isVisible.orFalse()) {
            resources.getDimensionPixelSize(R.dimen.bottom_app_bar_height_expanded)
        } else {
            resources.getDimensionPixelSize(R.dimen.bottom_app_bar_height)
        })
    }

    fun setOffsetTop(offset: Int) {
        // Moves only the header container, leaving the list where it is.
        binding.headerContainer.translationY = offset.toFloat()
    }

    fun setPagerScrolling(isScrolling: Boolean) {
        pagerScrolling = isScrolling
        updateVisibility()
    }

    fun setViewData(viewData: FavoriteAlbumsState?) {
        // Both change checks are stored before they are combined, so the filter text is still
        // applied when the sort setting already changed. Writing them inline in one || would skip
        // the second call.
        val dataChanged = helper.updateSortSetting(viewData?.sortSetting)
        val searchTextChanged = helper.updateFilterText(viewData?.query)
        helper.setAlbums(viewData?.albums, dataChanged || searchTextChanged)
        // Read before setScrollEnabled below, so it compares the old flag with the new one. For
        // example, switching from name sort (true) to another sort (false) gives true. A null
        // viewData counts as false.
        val shouldResetIndex = binding.isScrollEnabled != viewData?.isSortByName.orFalse()

        if (viewData != null) {
            // The first true flag picks the content. When neither flag is set, the album list is
            // shown.
            if (viewData.isShowEmpty) {
                helper.showEmptyMessage()
            } else if (viewData.isShowOfflineEmpty) {
                helper.showSortOptions()
            } else {
                helper.showAlbumList()
            }
            binding.setScrollEnabled(viewData.isSortByName)
            helper.enabled = viewData.isSortByName
            helper.setFilterEnabled(viewData.sortSetting?.filterByOffline.orFalse())
            updateVisibility()
        }

        // Rebinds every row when the name-sort state flipped, so rows bound under the old state
        // are redrawn.
        if (shouldResetIndex) {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    companion object {
        private val albumsTabPosition = FavoritesPagerAdapter.toPosition(PagerPosition.ALBUMS)
    }
}
