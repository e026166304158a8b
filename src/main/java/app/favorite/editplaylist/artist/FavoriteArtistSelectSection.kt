/*
 * Assembles the RecyclerView content for picking favorite artists. It exposes one adapter, whose
 * rows come from a fixed list of binders: an 8-unit spacer, the artist-name filter, the
 * sort/filter row, an empty message and the artist list. The caller switches between three
 * visibility states and pushes the query, sort setting and results into it. Each update method
 * reports whether its value actually changed. A selectable flag is read by the item decoration to
 * set right spacing.
 */
package app.favorite.editplaylist.artist

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import fm.awa.common.R
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import app.artwork.ArtworkConfig
import fm.awa.data.favorite.entity.FavoriteArtist
import app.artist.list.IndexedArtistLineView
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import app.ui.transition.Padding
import app.ui.util.dpToPx
import app.player.binder.a.FavoriteArtistsAdapter
import f.a.g.p.sortfilter.SortFilterEmptyItem
import f.a.g.p.sortfilter.SortFilterItem
import f.a.g.p.sortfilter.SortFilterView
import io.realm.RealmResults

class FavoriteArtistSelectSection(context: Context) {

    private val searchSection = ArtworkConfig(context)
    private val artistNameFilter = SortFilterItem(R.string.filter_hint_artist_name, sortVisible = true)
    private val artistSelector = FavoriteArtistsAdapter(searchSection)
    private val sortFilter = SortFilterEmptyItem()
    private val emptyMessage = MessageLineItem(padding = Padding.fromDpIds(context, topId = 120))
    /**
     * The order of binders here sets the row order on screen.
     */
    val adapter = BinderAdapter(CompositeBinder(mutableListOf(
            SpaceLineBinder(8),
            artistNameFilter,
            sortFilter,
            emptyMessage,
            artistSelector
    )))
    /**
     * Offsets are recomputed whenever the RecyclerView lays out, so changes to selectable only
     * show on the next layout pass.
     */
    val itemDecoration = object : RecyclerView.ItemDecoration() {
        // Converted once at construction, for example 16 dp becomes 32 px at density 2.
        private val spacing = context.dpToPx(16).toInt()
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Clearing first means any other view type gets no offset.
            outRect.setEmpty()

            // Right spacing for filter and artist rows, only while selectable
            val margin = if (selectable) spacing else 0
            when (view) {
                is SortFilterView,
                is IndexedArtistLineView -> {
                    outRect.right = margin
                }
            }
        }
    }
    private var selectable = false

    /**
     * Only the name filter is visible; the message and sort rows are hidden.
     */
    fun showDefaultState() {
        emptyMessage.visibility = false
        sortFilter.visibility = false
        artistNameFilter.visibility = true
    }

    fun updateSelectable(selectable: Boolean) {
        this.selectable = selectable
    }

    /**
     * Only the empty message is visible, with its text set to the empty-artists string.
     */
    fun showEmptyState() {
        emptyMessage.visibility = true
        emptyMessage.messageResId = R.string.favorites_empty_message_artist
        sortFilter.visibility = false
        artistNameFilter.visibility = false
    }

    /**
     * Both filter rows are visible and the message is hidden.
     */
    fun showArtistNameState() {
        emptyMessage.visibility = false
        sortFilter.visibility = true
        artistNameFilter.visibility = true
    }

    fun setSelectionListener(selectionEvents: FavoriteArtistSortView.ArtistSelectionEvents?) {
        artistNameFilter.listener = selectionEvents
        // A wrapper is installed even when selectionEvents is null; clicks are then ignored, and
        // the position argument is never passed on.
        artistSelector.listener = object : FavoriteArtistsAdapter.ArtistClickListener {
            override fun onItemClick(artistId: String, position: Int, selected: Boolean) {
                selectionEvents?.onArtistSelectionChanged(artistId, selected)
            }
        }
    }

    fun updateArtistName(artistName: String?): Boolean {
        // The comparison uses equality, so setting "a" over "a", or null over null, returns false.
        val changed = sortFilter.query != artistName
        sortFilter.query = artistName
        return changed
    }

    fun updateSortSetting(sortSetting: FavoriteSortSetting.ForArtist?): Boolean {
        val newSort = artistSelector.currentSortSetting != sortSetting
        artistSelector.currentSortSetting = sortSetting
        return newSort
    }

    fun updateArtists(artists: RealmResults<FavoriteArtist>?, sortIsDirty: Boolean) {
        // The list is reset before new items are set when the caller marks the sort as changed.
        if (sortIsDirty) artistSelector.reset()
        artistSelector.setItems(artists)
    }

}
