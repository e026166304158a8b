/*
 * Builds one fixed-order set of rows for a favorite-playlist list: a spacer, the filter bar, a
 * filter-text row, an empty message, the playlist rows and a trailing spacer, all in a single
 * BinderAdapter. Callers pick what the screen shows through the show* methods, which toggle row
 * visibility instead of removing rows. Callers also push in the filter text, sort setting and
 * query results. The filter-text and sort-setting setters return whether the value changed. The
 * item decoration reads sortEnabled on each layout to decide right padding.
 */
package app.room.request.favorite.playlist

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import fm.awa.common.R
import app.artwork.ArtworkConfig
import fm.awa.data.favorite.entity.FavoritePlaylist
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import app.ui.util.dpToPx
import app.ui.transition.Padding
import app.favorite.playlist.list.FavoritePlaylistAdapter
import app.playlist.card.IndexedPlaylistLineView
import f.a.g.p.sortfilter.SortFilterEmptyItem
import f.a.g.p.sortfilter.SortFilterItem
import f.a.g.p.sortfilter.SortFilterView

class FavoritePlaylistSortItems(context: Context) {

    private val resources = ArtworkConfig(context)

    val adapter: BinderAdapter
    val itemDecoration: RecyclerView.ItemDecoration

    private val playlistNameFilter = SortFilterItem(
        queryHintResId = R.string.filter_hint_playlist_name,
        sortVisible = true
    )

    private val playlistSortItem = FavoritePlaylistAdapter(
        context, resources
    )

    private val filterTextItem = SortFilterEmptyItem()
    private val emptyMessageItem = MessageLineItem(
        messageResId = R.string.favorites_empty_message_playlist,
        padding = Padding.fromDpIds(
            context,
            topId = 120
        )
    )

    /**
     * Read inside getItemOffsets, so a change takes effect only on the RecyclerView's next layout
     * pass.
     */
    private var sortEnabled: Boolean = false

    init {
        // This order is the display order; hidden rows stay in the list with visibility off.
        val items = arrayListOf<ItemBinder2>(
            SpaceLineBinder(8),
            playlistNameFilter,
            filterTextItem,
            emptyMessageItem,
            playlistSortItem,
            SpaceLineBinder(16)
        )

        adapter = BinderAdapter(CompositeBinder(items))
        itemDecoration = object : RecyclerView.ItemDecoration() {
            val spacing = context.dpToPx(16).toInt()
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Reset first so every row that is not matched below gets zero offsets.
                outRect.setEmpty()
                // Right spacing on filter and playlist rows only while enabled
                val horizontalSpacing = if (sortEnabled) spacing else 0
                // With sort enabled and 16 dp equal to 32 px at density 2, filter and playlist
                // rows get a 32 px right offset; with sort disabled they get 0.
                if (view is SortFilterView || view is IndexedPlaylistLineView) {
                    outRect.right = horizontalSpacing
                }
            }
        }
    }

    /**
     * A null listener is stored on the filter bar, and playlist clicks are then ignored through
     * the safe calls.
     */
    fun setListener(listener: IndexLabelPositionSetter.FavoritesCallback?) {
        playlistNameFilter.listener = listener

        // Both playlist callbacks forward the id, position and authorship flag to the listener's
        // onPlaylistItemClicked.
        playlistSortItem.listener = (object : FavoritePlaylistAdapter.PlaylistClickListener {
            override fun onPlaylistClicked(playlistId: String, position: Int, isWrittenByUser: Boolean) {
                listener?.onPlaylistItemClicked(playlistId, position, isWrittenByUser)
            }

            override fun onPlaylistMenuClicked(playlistId: String, position: Int, isWrittenByUser: Boolean) {
                listener?.onPlaylistItemClicked(playlistId, position, isWrittenByUser)
            }
        })
    }

    fun setSortEnabled(enabled: Boolean) {
        sortEnabled = enabled
    }

    /**
     * Shows only the empty message and hides both the filter bar and the filter-text row.
     */
    fun showEmptyMessage() {
        emptyMessageItem.visibility = true
        filterTextItem.visibility = false
        playlistNameFilter.visibility = false
    }

    /**
     * Shows the filter bar together with the filter-text row and hides the empty message.
     */
    fun showFilter() {
        emptyMessageItem.visibility = false
        filterTextItem.visibility = true
        playlistNameFilter.visibility = true
    }

    fun showPlaylists() {
        emptyMessageItem.visibility = false
        filterTextItem.visibility = false
        playlistNameFilter.visibility = true
    }

    fun setFilterEnabled(enabled: Boolean) {
        playlistNameFilter.isGroupingApplied = enabled
    }

    /**
     * Returns true only when the query changes; setting "ab" twice returns true and then false.
     */
    fun setFilterText(filter: String?): Boolean {
        val modified = filterTextItem.query != filter
        filterTextItem.query = filter
        return modified
    }

    /**
     * Change detection relies on the setting's equals; passing null clears the adapter's setting.
     */
    fun setSortSetting(setting: FavoriteSortSetting.ForPlaylist?): Boolean {
        val modified = playlistSortItem.currentSortSetting != setting
        playlistSortItem.currentSortSetting = setting
        return modified
    }

    /**
     * With resetAll the adapter is reset before the new results are set; null results are passed
     * through unchanged.
     */
    fun updateSortItems(results: io.realm.RealmResults<FavoritePlaylist>?, resetAll: Boolean) {
        if (resetAll) {
            playlistSortItem.reset()
        }
        playlistSortItem.setItems(results)
    }
}
