/*
 * Builds the adapter for the downloaded-artist list and controls what it shows. The adapter is a
 * fixed column of binders: 8 spacing, the filter row, the filter-empty item, the empty-state
 * message, the artist rows and 16 spacing. The show methods toggle visibility among the filter
 * row, filter-empty item and empty-state message. The other methods push results, sort setting,
 * filter query, playing state and listeners into the binders. The filter-text and sort setters
 * return true only when the value actually changed.
 */
package app.download.downloaded.artist

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import fm.awa.common.R
import app.artwork.ArtworkConfig
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import app.track.sortrecord.TrackGroupRecord
import app.artist.list.IndexedArtistLineView
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import app.ui.transition.Padding
import app.ui.util.dpToPx
import f.a.g.p.sortfilter.SortFilterEmptyItem
import f.a.g.p.sortfilter.SortFilterItem
import f.a.g.p.sortfilter.SortFilterView
import io.realm.RealmResults

class DownloadedArtistListManager(context: Context) {

    /**
     * Artwork settings passed to the artist-row adapter for its image requests.
     */
    private val sortHeader: ArtworkConfig = ArtworkConfig(context)
    private val artistFilterItem: SortFilterItem = SortFilterItem(R.string.filter_hint_artist_name, sortVisible = true)
    private val sortSettingItem: DownloadedArtistAdapter = DownloadedArtistAdapter(sortHeader)
    private val loadingItem: SortFilterEmptyItem = SortFilterEmptyItem()
    private val emptyStateItem: MessageLineItem = MessageLineItem(R.string.downloaded_artist_empty, Padding.FACTORY.fromDpIds(context, topId = 120))

    /**
     * The list order here fixes the row order on screen.
     */
    val adapter: BinderAdapter = BinderAdapter(
            CompositeBinder(
                    arrayListOf<app.recycler.binder.ItemBinder2>(
                            SpaceLineBinder(8),
                            artistFilterItem,
                            loadingItem,
                            emptyStateItem,
                            sortSettingItem,
                            SpaceLineBinder(16)
                    )
            )
    )

    // Adds a right margin to the filter and artist rows while filtering
    val itemDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        // 16dp is converted to pixels once, when the decoration is built.
        private val spacing: Int = context.dpToPx(16).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // The outRect can hold leftover values, so it is cleared first; views other than the
            // two types below get zero offsets.
            outRect.setEmpty()
            val right = if (filterActive) spacing else 0
            if (view is SortFilterView || view is IndexedArtistLineView) outRect.right = right
        }
    }

    /**
     * Declared after itemDecoration, but only read inside getItemOffsets, which runs after
     * construction, so it is already initialized by then.
     */
    private var filterActive: Boolean = false

    fun showFilter() {
        emptyStateItem.visibility = false
        loadingItem.visibility = false
        artistFilterItem.visibility = true
    }

    fun setFiltering(filtering: Boolean) {
        filterActive = filtering

        // The filter row is made visible whether or not filtering is on.
        artistFilterItem.visibility = true
    }

    fun setArtists(artists: RealmResults<TrackGroupRecord>?, reset: Boolean) {
        // With reset, the adapter is cleared with null before receiving the new results.
        if (reset) sortSettingItem.setItems(null)

        sortSettingItem.setItems(artists)
    }

    fun updatePlayingState(state: MediaPlayingState?) {
        sortSettingItem.currentMediaPlayingState = state
    }

    fun setFilterText(word: String?): Boolean {
        // For example, "abc" to "abc" returns false, while null to "" returns true.
        val changed = loadingItem.query != word
        loadingItem.query = word
        return changed
    }

    fun applySortSetting(sortSetting: DownloadedSortSetting.ForArtist?): Boolean {
        // Compared with equals, so an equal but new setting object still counts as unchanged.
        val changed = sortSettingItem.currentSortSetting != sortSetting
        sortSettingItem.currentSortSetting = sortSetting
        return changed
    }

    fun applyFilterState(listener: DownloadedArtistListener?) {
        artistFilterItem.listener = listener
        // The same listener handles both the filter row and the artist rows.
        sortSettingItem.listener = listener
    }

    fun showEmptyState() {
        emptyStateItem.visibility = true
        loadingItem.visibility = false
        // Unlike showFilter, this hides the filter row too.
        artistFilterItem.visibility = false
    }

    fun showLoading() {
        emptyStateItem.visibility = false
        // Leaves the filter row's visibility as it was.
        loadingItem.visibility = true
    }
}
