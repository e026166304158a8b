/*
 * Assembles the favorite-track list for the playlist picker: a fixed-order composite adapter, a
 * right-inset decoration, and setters that push state into its rows. The three show methods switch
 * among filter-only, empty-message and search-bar layouts by setting the same three visibility
 * flags. Search text and sort setting updates store the new value and report whether it differed
 * from the stored one. Listener, preview info, content checker and track data pass straight to the
 * track adapter, and the adapter's callbacks are forwarded to the picker's listener under
 * different names.
 */
package app.edit_playlist.add_track

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import fm.awa.common.R
import app.artwork.ArtworkConfig
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.favorite.entity.FavoriteTrack
import fm.awa.data.preview_player.dto.PreviewPlayerInfo
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import app.content.DownloadedContentChecker
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import app.ui.util.dpToPx
import f.a.g.p.sortfilter.SortFilterEmptyItem
import f.a.g.p.sortfilter.SortFilterItem
import f.a.g.p.sortfilter.SortFilterView
import io.realm.RealmResults

class TrackFavoriteSection(context: Context) {

    val artworkLoader = ArtworkConfig(context)

    val trackNameFilter = SortFilterItem(R.string.filter_hint_track_name, true)
    val trackList = EditPlaylistAddTrackAdapter(artworkLoader)

    val searchBar = SortFilterEmptyItem()
    val emptyMessage = MessageLineItem(R.string.favorites_empty_message_track, Padding.fromDpIds(context, topId = 120))

    /**
     * Read by the decoration on each offset pass. Setting it requests no relayout, so the change
     * only shows at the next layout.
     */
    private var spacingEnabled: Boolean = false

    /**
     * Binder order is on-screen order: an 8dp gap, the name filter, the search bar, the empty
     * message, the tracks, then a 16dp gap at the bottom.
     */
    val adapter: BinderAdapter = BinderAdapter(CompositeBinder(ArrayList<ItemBinder2>().apply {
        add(SpaceLineBinder(8))
        add(trackNameFilter)
        add(searchBar)
        add(emptyMessage)
        add(trackList)
        add(SpaceLineBinder(16))
    }))

    val itemDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        // Converted once, when the section is built, using that context's density.
        private val spacing = context.dpToPx(16).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Cleared first so every other row gets zero offsets.
            outRect.setEmpty()
            val space = if (spacingEnabled) spacing else 0
            // Only filter and track rows get the right inset. With spacing on and a density of 2,
            // that inset is 32px; otherwise it is 0.
            if (view is SortFilterView || view is AddTrackLineView) {
                outRect.right = space
            }
        }
    }

    fun showTrackFilter() {
        emptyMessage.visibility = false
        searchBar.visibility = false
        trackNameFilter.visibility = true
    }

    fun setSpacingEnabled(enabled: Boolean) {
        spacingEnabled = enabled
    }

    /**
     * Compared before assignment. A query of "ab" and text of "ab" give false, while null against
     * "" gives true; the text is stored either way.
     */
    fun updateSearchText(text: String?): Boolean {
        val textToUpdate = searchBar.query
        val result = textToUpdate != text
        searchBar.query = text

        return result
    }

    fun updateSortSetting(sortSetting: FavoriteSortSetting.ForTrack?): Boolean {
        val trackSort = trackList.currentSortSetting
        val result = trackSort != sortSetting
        trackList.currentSortSetting = sortSetting

        return result
    }

    fun setTrackArtwork(checker: DownloadedContentChecker?) {
        trackList.downloadedContentChecker = checker
    }

    /**
     * When reset is true, the adapter is reset before the new results are set; those results may
     * be null.
     */
    fun setTracks(items: RealmResults<FavoriteTrack>?, reset: Boolean) {
        if (reset) {
            trackList.reset()
        }

        trackList.setItems(items)
    }

    /**
     * Sets the filter item's grouping flag, not its visibility.
     */
    fun setFilterVisible(visible: Boolean) {
        trackNameFilter.isGroupingApplied = visible
    }

    fun setListener(listener: IndexedTrackList.TrackListListener?) {
        trackNameFilter.listener = listener
        // A new adapter listener is built on each call. Track selection maps to onAddClicked and a
        // track tap maps to onPlayClicked. With a null listener, every callback does nothing.
        trackList.listener = object : EditPlaylistAddTrackAdapter.TrackAdapterListener {
            override fun onSeekChanged(position: Int, isEnabled: Boolean) {
                listener?.onSeekChanged(position, isEnabled)
            }

            override fun onTrackSelected(trackId: String, adapterPosition: Int) {
                listener?.onAddClicked(trackId, adapterPosition)
            }

            override fun onArtworkClicked(trackId: String, position: Int, artworkRect: Rect, request: EntityImageRequest?) {
                listener?.onArtworkClicked(trackId, position, artworkRect, request)
            }

            override fun onTrackClicked(trackId: String, position: Int) {
                listener?.onPlayClicked(trackId, position)
            }
        }
    }

    fun setPreviewInfo(previewPlayerInfo: PreviewPlayerInfo?) {
        trackList.previewPlayerInfo = previewPlayerInfo
    }

    fun showEmptyMessage() {
        emptyMessage.visibility = true
        searchBar.visibility = false
        trackNameFilter.visibility = false
    }

    fun showSearchBar() {
        emptyMessage.visibility = false
        searchBar.visibility = true
        trackNameFilter.visibility = true
    }
}
