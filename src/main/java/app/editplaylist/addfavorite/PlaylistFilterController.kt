/*
 * Lays out a favorite-playlist list with a name filter, a search row and an empty message, and
 * switches which of those rows show. The CompositeBinder list fixes the row order once, and the
 * show methods switch row visibility. The update methods store a new query or sort setting and
 * report whether it changed, while setPlaylists feeds in the data. filterEnabled is shared with
 * the item decoration, which reads it whenever offsets are computed. A change therefore takes
 * effect the next time the RecyclerView asks for offsets.
 */
package app.editplaylist.addfavorite

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.favorite.playlist.list.FavoritePlaylistAdapter
import fm.awa.data.favorite.entity.FavoritePlaylist
import app.playlist.card.IndexedPlaylistLineView
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import f.a.g.p.sortfilter.SortFilterEmptyItem
import f.a.g.p.sortfilter.SortFilterItem
import f.a.g.p.sortfilter.SortFilterView
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import app.ui.util.dpToPx
import fm.awa.common.R
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.realm.RealmResults

class PlaylistFilterController(context: Context) {

    // Filter and playlist rows get a right inset only while filtering is enabled.
    private val itemDecoration = object : RecyclerView.ItemDecoration() {

        private val horizontalSpacing = context.dpToPx(16).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Clearing all sides first gives zero offsets to rows of every other type. Example:
            // with filtering on, a SortFilterView gets right = horizontalSpacing and the message
            // row gets 0.
            outRect.setEmpty()

            val spacing = if (filterEnabled) horizontalSpacing else 0
            if (view is SortFilterView || view is IndexedPlaylistLineView) {
                outRect.right = spacing
            }
        }
    }

    private val headerItem = ArtworkConfig(context)
    private val playlistNameFilter = SortFilterItem(R.string.filter_hint_playlist_name, true)
    private val sortSection = FavoritePlaylistAdapter(context, headerItem)
    private val searchFilter = SortFilterEmptyItem()
    private val emptyMessageItem = MessageLineItem(R.string.favorites_empty_message_playlist, Padding.fromDpIds(context, topId = 120))

    /**
     * The rows appear in this order: the 8 spacer, name filter, search row, empty message,
     * playlist section and the 16 spacer.
     */
    val adapter = BinderAdapter(
        CompositeBinder(
            mutableListOf<ItemBinder2>(
                SpaceLineBinder(8),
                playlistNameFilter,
                searchFilter,
                emptyMessageItem,
                sortSection,
                SpaceLineBinder(16)
            )
        )
    )

    private var filterEnabled = false

    fun getItemDecoration(): RecyclerView.ItemDecoration {
        return itemDecoration
    }

    fun setFilterEnabled(enabled: Boolean) {
        filterEnabled = enabled
    }

    /**
     * The query is always stored, and the result is true only when it differed. Null and empty
     * count as different.
     */
    fun updateSearchText(currentText: String?): Boolean {
        val changed = searchFilter.query != currentText
        searchFilter.query = currentText
        return changed
    }

    /**
     * The setting is compared with ==, so replacing null with null returns false.
     */
    fun updateSortSetting(playlist: FavoriteSortSetting.ForPlaylist?): Boolean {
        val unchanged = sortSection.currentSortSetting == playlist
        sortSection.currentSortSetting = playlist

        return !unchanged
    }

    /**
     * With resetList, the section is reset before the new results are set. Null results are passed
     * through as they are.
     */
    fun setPlaylists(results: RealmResults<FavoritePlaylist>?, resetList: Boolean) {
        if (resetList) {
            sortSection.reset()
        }

        sortSection.setItems(results)
    }

    fun setNameFilterSelected(selected: Boolean) {
        playlistNameFilter.isGroupingApplied = selected
    }

    /**
     * Both a playlist tap and its menu tap report onFavoriteChanged with the id and favorite
     * state, and the row index is dropped. With a null listener, both taps do nothing.
     */
    fun setSelectedFilter(listener: IndexLabelView.FavoritePlaylistsListener?) {
        playlistNameFilter.listener = listener

        sortSection.listener = object : FavoritePlaylistAdapter.PlaylistClickListener {
            override fun onPlaylistClicked(playlistId: String, index: Int, favState: Boolean) {
                listener?.onFavoriteChanged(playlistId, favState)
            }

            override fun onPlaylistMenuClicked(playlistId: String, index: Int, favState: Boolean) {
                listener?.onFavoriteChanged(playlistId, favState)
            }
        }
    }

    /**
     * These three methods set the rows together: empty state shows only the message, name-only
     * shows only the name filter, and search shows both filters without the message.
     */
    fun showEmptyState() {
        emptyMessageItem.visibility = true
        searchFilter.visibility = false
        playlistNameFilter.visibility = false
    }

    fun showNameFilterOnly() {
        emptyMessageItem.visibility = false
        searchFilter.visibility = false
        playlistNameFilter.visibility = true
    }

    fun showSearchSection() {
        emptyMessageItem.visibility = false
        searchFilter.visibility = true
        playlistNameFilter.visibility = true
    }
}
