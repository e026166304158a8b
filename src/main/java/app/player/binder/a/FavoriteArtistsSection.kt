/*
 * Assembles the favorite artists list as one composite adapter of fixed rows, in this order: top
 * spacers, a filter header, a search field, an empty-state message, the artist rows and a bottom
 * spacer. The show methods switch which of the header, search field and message are visible. The
 * setters pass sort, query and data changes down to the artist adapter and report whether anything
 * changed.
 */
package app.player.binder.a

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import fm.awa.data.favorite.entity.FavoriteArtist
import app.artwork.ArtworkConfig
import app.artist.list.IndexedArtistLineView
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import app.ui.util.dpToPx
import app.ui.transition.Padding
import f.a.g.p.sortfilter.SortFilterEmptyItem
import f.a.g.p.sortfilter.SortFilterItem
import f.a.g.p.sortfilter.SortFilterView
import fm.awa.common.R
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.realm.RealmResults

class FavoriteArtistsSection(context: Context) {

    /**
     * Read by itemDecoration whenever item offsets are computed; set through setFilterActive.
     */
    private var filterActive = false

    // search filter (search by artist name)
    private val filterHeader = SortFilterItem(R.string.filter_hint_artist_name, true)
    private val artistsAdapter = FavoriteArtistsAdapter(ArtworkConfig(context))
    private val searchField = SortFilterEmptyItem()
    private val emptyState = MessageLineItem(padding = Padding.fromDpIds(context, topId = 120))

    val adapter = BinderAdapter(
        CompositeBinder(
            mutableListOf<ItemBinder2>(
                SpaceLineBinder(heightDp = 64),
                SpaceLineBinder(heightDp = 104),
                SpaceLineBinder(heightDp = 8),
                filterHeader,
                searchField,
                emptyState,
                artistsAdapter,
                SpaceLineBinder(heightDp = 16) // list bottom
            )
        )
    )

    /**
     * Each offset is cleared first, so only filter views and artist rows get a right inset, and
     * that inset is 16dp only while the filter is active; every other row gets none.
     */
    val itemDecoration = object : RecyclerView.ItemDecoration() {

        private val spacing = context.dpToPx(16).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.setEmpty()
            val sideSpacing = if (filterActive) spacing else 0
            when (view) {
                is SortFilterView -> {
                    outRect.right = sideSpacing
                }
                is IndexedArtistLineView -> {
                    outRect.right = sideSpacing
                }
            }
        }
    }

    fun setFilterActive(filterActive: Boolean) {
        this.filterActive = filterActive
    }

    /**
     * Stores the new query and returns true only when it differs from the previous one, so passing
     * the same text twice returns false the second time.
     */
    fun getSearchTextChanged(query: String?): Boolean {
        return searchField.query.let {
            searchField.query = query
            query != it
        }
    }

    /**
     * Compares before assigning, so the result is true only when the sort setting actually
     * changed; the new value is stored either way.
     */
    fun setArtistSortSetting(sort: FavoriteSortSetting.ForArtist?): Boolean {
        return (artistsAdapter.currentSortSetting == sort)
            .also {
                artistsAdapter.currentSortSetting = sort
            }.not()
    }

    /**
     * With scrollToTop, the artist adapter is reset before the new results are set.
     */
    fun setArtists(artists: RealmResults<FavoriteArtist>?, scrollToTop: Boolean) {
        if (scrollToTop) {
            artistsAdapter.reset()
        }

        artistsAdapter.setItems(artists)
    }

    /**
     * Item clicks are forwarded to the callbacks as onSearchChanged with the same arguments; a
     * null listener makes clicks do nothing.
     */
    fun setListener(listener: FavoriteArtistsIndexView.FavoriteArtistsCallbacks?) {
        filterHeader.listener = listener
        artistsAdapter.listener = object : FavoriteArtistsAdapter.ArtistClickListener {
            override fun onItemClick(artistId: String, position: Int, isCurrentObserve: Boolean) {
                listener?.onSearchChanged(artistId, position, isCurrentObserve)
            }
        }
    }

    /**
     * Shows only the message, with the artist empty text; the filter header and search field are
     * hidden.
     */
    fun showEmptyState() {
        emptyState.visibility = true
        emptyState.messageResId = R.string.favorites_empty_message_artist
        searchField.visibility = false
        filterHeader.visibility = false
    }

    /**
     * Only the filter header stays visible.
     */
    fun showFilterOnly() {
        emptyState.visibility = false
        searchField.visibility = false
        filterHeader.visibility = true
    }

    /**
     * The header and search field are visible, and the message is hidden.
     */
    fun showList() {
        emptyState.visibility = false
        searchField.visibility = true
        filterHeader.visibility = true
    }
}
