/*
 * Shows a filterable, index-scrollable list of playlists and implements IndexLabelView so that an
 * index label can jump the list to a position. A PlaylistFilterController owns the adapter and the
 * item decoration. setViewData pushes sort, search and playlist data into the controller, chooses
 * which header state it shows and toggles the index scroller. The binding keeps the scrollable
 * flag, and a change in that flag rebinds every row.
 */
package fm.awa.liverpool.ui.edit_playlist.add.playlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.editplaylist.addfavorite.IndexLabelView
import app.editplaylist.addfavorite.PlaylistFilterController
import app.ui.binding.IndexScrollListBinding
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch
import fm.awa.common.extension.orFalse
import fm.awa.liverpool.R

class PortEditPlaylistAddFromPlaylistView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IndexLabelView {

    private val presenter = PlaylistFilterController(context)

    private val binding: IndexScrollListBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.edit_playlist_add_from_playlist_view,
        this, true
    )

    init {
        binding.recyclerView.apply {
            disableItemAnimations()
            hideKeyboardOnTouch()
            layoutManager = LinearLayoutManager(context)
            adapter = presenter.adapter
            setHasFixedSize(true)
            addItemDecoration(presenter.getItemDecoration())
        }
    }

    fun setViewData(viewData: IndexLabelView.FavoritePlaylistsState?) {
        // Both update calls must run every time. The search update sits to the left of ||, so
        // short-circuiting never skips it. For example, an unchanged sort (false) and a changed
        // search (true) give true, and the playlists are passed on as changed.
        var isContentChanged = presenter.updateSortSetting(viewData?.sortSetting)
        isContentChanged = presenter.updateSearchText(viewData?.filterText) || isContentChanged
        presenter.setPlaylists(viewData?.playlists, isContentChanged)

        // This is read before isScrollable is reassigned below, so it compares the old value with
        // the new one. A null viewData counts as not sortable, so a scrollable list that is given
        // null still flips and is rebound.
        val updateBodyMargin = binding.isScrollable != viewData?.hasSortableItems().orFalse()
        if (viewData != null) {
            // An unfiltered empty list is checked before a filtered empty one, so the first match
            // decides the header.
            when {
                viewData.isEmptyNotFiltered() -> presenter.showEmptyState()
                viewData.isEmptyFiltered() -> presenter.showSearchSection()
                else -> presenter.showNameFilterOnly()
            }
            binding.apply {
                isScrollable = viewData.hasSortableItems()
                indexScroller.setVisibilitySmooth(viewData.hasSortableItems())
            }
            presenter.setFilterEnabled(viewData.hasSortableItems())
            presenter.setNameFilterSelected(viewData.sortSetting?.filterByOffline.orFalse())
        }
        // Rebind all rows when the scrollable state has flipped
        if (updateBodyMargin) binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    fun setListener(listener: IndexLabelView.FavoritePlaylistsListener?) {
        binding.setViewData(listener)
        presenter.setSelectedFilter(listener)
    }

    override fun setIndexLabelPosition(position: Int) {
        binding.recyclerView.scrollToPosition(position)
    }

    fun setIndexPaddingBottom(bottom: Int) {
        binding.setScrollOffset(bottom)
    }
}
