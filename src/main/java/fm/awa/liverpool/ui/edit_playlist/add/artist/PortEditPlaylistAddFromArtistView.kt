/*
 * A FrameLayout listing favorite artists for selection, with an index scroller, and acting as the
 * FavoriteArtistSortView that the index calls back into. setViewData is the main path. It pushes
 * sort setting and search text into FavoriteArtistSelectSection, then the artists, then picks a
 * display state. After that it syncs the binding's scrolling flag, index scroller visibility and
 * selectability, and rebinds the adapter if the name-sort flag changed. binding.isScrolling is
 * read before being overwritten, so between calls it holds the previous flag.
 */
package fm.awa.liverpool.ui.edit_playlist.add.artist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.databinding.DataBindingUtil
import app.ui.binding.SortFilterScrollerBinding
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch
import app.favorite.editplaylist.artist.FavoriteArtistSelectSection
import app.favorite.editplaylist.artist.FavoriteArtistSortView
import fm.awa.common.extension.orFalse
import fm.awa.liverpool.R

class PortEditPlaylistAddFromArtistView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), FavoriteArtistSortView {

    /**
     * Declared before binding because binding's initializer reads presenter.adapter and
     * presenter.itemDecoration.
     */
    private val presenter = FavoriteArtistSelectSection(context)

    private val binding = DataBindingUtil.inflate<SortFilterScrollerBinding>(
        LayoutInflater.from(context),
        R.layout.edit_playlist_add_from_artist_view,
        this,
        true
    ).apply {
        recyclerView.disableItemAnimations().apply {
            this.hideKeyboardOnTouch()
            layoutManager = LinearLayoutManager(context)
            adapter = presenter.adapter
            setHasFixedSize(true)
            addItemDecoration(presenter.itemDecoration)
        }
    }

    /**
     * Index-label position is used directly as an adapter position.
     */
    override fun setIndexLabelPosition(position: Int) {
        binding.recyclerView.scrollToPosition(position)
    }

    fun setIndexPaddingBottom(bottom: Int) {
        binding.setScrollPosition(bottom)
    }

    /**
     * The same listener serves both row selection in the section and the sort/filter item in the
     * binding.
     */
    fun setListener(listener: FavoriteArtistSortView.ArtistSelectionEvents?) {
        presenter.setSelectionListener(listener)
        binding.setSortFilterItem(listener)
    }

    fun setViewData(viewData: FavoriteArtistSortView.FavoriteArtistSelectionState?) {
        // Infix or does not short-circuit, so both updates always run; e.g. sort unchanged (false)
        // but name changed (true) gives needsUpdate true.
        val needsUpdate = presenter.updateSortSetting(viewData?.sortSetting) or presenter.updateArtistName(viewData?.searchText)
        presenter.updateArtists(viewData?.artists, needsUpdate)

        // The whole list is rebound when the name-sort mode changes
        val shouldRebindingList = binding.isScrolling != viewData?.isNameSortWithArtists.orFalse()
        // Order decides ties: isEmptyState true wins even if hasResults is also true; a null
        // viewData leaves the current state untouched.
        when {
            viewData?.isEmptyState == true -> presenter.showEmptyState()
            viewData?.hasResults == true -> presenter.showArtistNameState()
            viewData != null -> presenter.showDefaultState()
        }

        // Skipped for null, so isScrolling keeps the previous call's value.
        viewData?.let {
            // Must come after shouldRebindingList is computed, since it overwrites the flag that
            // comparison reads.
            binding.setScrolling(it.isNameSortWithArtists)
            binding.indexScroller.setVisibilitySmooth(it.isNameSortWithArtists)
            presenter.updateSelectable(it.isNameSortWithArtists)
        }

        // Runs last so rows rebind with the new selectable mode; e.g. flag false before and true
        // now rebinds everything.
        if (shouldRebindingList) {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

}
