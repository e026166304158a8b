/*
 * Builds the recycler adapter and item decoration for picking favorite playlists. It stacks a
 * filter/sort header, a filtered-empty item, an empty message and the playlist rows between two
 * spacers. Callers switch among three visibility states and push in items, the sort setting and
 * the filter text. The two update methods report whether the value changed.
 */
package app.room.queue.add.favorite

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import fm.awa.data.favorite.entity.FavoritePlaylist
import app.playlist.card.IndexedPlaylistLineView
import io.realm.RealmResults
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

class FavoritePlaylistPanel(context: Context) {

    private val imageRequestConfig = ArtworkConfig(context)

    private val filterHintItem = SortFilterItem(
        queryHintResId = R.string.filter_hint_playlist_name,
        sortVisible = true
    )

    /**
     * Despite its name, sortItem is the playlist row binder. It receives both the items and the
     * sort setting.
     */
    private val sortItem = FavoritePlaylistBinder(
        context = context,
        imageRequestConfig = imageRequestConfig,
    )

    private val emptyItem = SortFilterEmptyItem()

    private val emptyMessageItem = MessageLineItem(
        messageResId = R.string.favorites_empty_message_playlist,
        padding = Padding.fromDpIds(context, topId = 120)
    )

    /**
     * The adapter order sets the screen order: an 8 spacer, the filter header, the empty-filter
     * item, the empty message, the playlist rows, then a 16 spacer.
     */
    private val adapter = BinderAdapter(
        CompositeBinder(
            ArrayList<ItemBinder2>().apply {
                add(SpaceLineBinder(8))
                add(filterHintItem)
                add(emptyItem)
                add(emptyMessageItem)
                add(sortItem)
                add(SpaceLineBinder(16))
            }
        )
    )

    /**
     * Only the filter header and indexed playlist lines get a right margin, and only while
     * selection mode is on.
     */
    private val itemDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        private val sideMargin = context.dpToPx(16).toInt()
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Clearing first gives every other view zero offsets, because RecyclerView reuses the
            // Rect.
            outRect.setEmpty()
            if (view is SortFilterView || view is IndexedPlaylistLineView) {
                outRect.right = if (selectionMode) sideMargin else 0
            }
        }
    }

    /**
     * This flag is read each time offsets are computed, so a change shows at the next layout pass.
     */
    private var selectionMode: Boolean = false

    fun getAdapter(): BinderAdapter {
        return adapter
    }

    fun getItemDecoration(): RecyclerView.ItemDecoration {
        return itemDecoration
    }

    fun setSelectionMode(selectionMode: Boolean) {
        this.selectionMode = selectionMode
    }

    /**
     * Default: the filter header shows, and both empty items are hidden.
     */
    fun showDefaultState() {
        emptyMessageItem.visibility = false
        emptyItem.visibility = false
        filterHintItem.visibility = true
    }

    /**
     * No favorites at all: only the empty message shows, and the filter header is hidden too.
     */
    fun showEmptyState() {
        emptyMessageItem.visibility = true
        emptyItem.visibility = false
        filterHintItem.visibility = false
    }

    /**
     * The filter returned nothing: the header stays visible so the query can change, and the
     * empty-filter item shows.
     */
    fun showSortState() {
        emptyMessageItem.visibility = false
        emptyItem.visibility = true
        filterHintItem.visibility = true
    }

    /**
     * The same listener object serves the header and the rows, so it has to satisfy both listener
     * types.
     */
    fun setListener(listener: QuaraTiaAddFavoritePlaylistsListener?) {
        filterHintItem.listener = listener
        sortItem.listener = listener
    }

    fun setFilterVisible(visibility: Boolean) {
        filterHintItem.isGroupingApplied = visibility
    }

    /**
     * Resetting the binder before setting items only happens when the caller asks to scroll to the
     * top.
     */
    fun updateItems(items: RealmResults<FavoritePlaylist>?, scrollTopOnNotify: Boolean) {
        if (scrollTopOnNotify) {
            sortItem.reset()
        }
        sortItem.setItems(items)
    }

    /**
     * Returns true only when the new setting differs from the old one, so callers can skip
     * needless work.
     */
    fun updateSortSetting(sortSetting: FavoriteSortSetting.ForPlaylist?): Boolean {
        val isUpdated = sortItem.currentSortSetting != sortSetting
        sortItem.currentSortSetting = sortSetting
        return isUpdated
    }

    /**
     * Returns true only when the query changed. The new query is stored on the empty-filter item
     * either way.
     */
    fun updateFilterText(filterText: String?): Boolean {
        val isUpdated = emptyItem.query != filterText
        emptyItem.query = filterText
        return isUpdated
    }
}
