/*
 * Keeps the row binders of a favorite-album list in a fixed order: an 8 dp space, the album-name
 * filter, the sort row, the empty message, the albums and a 16 dp space. The three show methods
 * switch the visibility of the filter, sort and empty-message rows as one set, so each call fully
 * decides which header rows appear. The update methods store the new value and return whether it
 * differed, so the caller can tell whether anything changed. The item decoration reads `selecting`
 * at layout time, so the inset follows the most recent `setSelecting` call on the next layout
 * pass.
 */
package f.a.g.p.r.editplaylist.favoritealbum

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import fm.awa.common.R
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import app.artwork.ArtworkConfig
import fm.awa.data.favorite.entity.FavoriteAlbum
import app.album.card.IndexedAlbumLineView
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import app.ui.transition.Padding
import app.ui.util.dpToPx
import app.favorite.album.ui.FavoriteAlbumBinder
import f.a.g.p.sortfilter.SortFilterEmptyItem
import f.a.g.p.sortfilter.SortFilterItem
import f.a.g.p.sortfilter.SortFilterView
import io.realm.RealmResults

internal class AlbumSelectController(context: Context) {
    private val header = ArtworkConfig(context)
    private val albumNameFilter = SortFilterItem(R.string.filter_hint_album_name, true)
    val albumList = FavoriteAlbumBinder(header)
    private val sortItem = SortFilterEmptyItem()
    private val emptyMessage = MessageLineItem(
        R.string.favorites_empty_message_album,
        Padding.FACTORY.fromDpIds(context, topId = 120)
    )

    /**
     * Read by the item decoration each time offsets are measured, not when the decoration is
     * built.
     */
    private var selecting: Boolean = false
    val adapter: BinderAdapter = BinderAdapter(
        CompositeBinder(
            mutableListOf<ItemBinder2>(
                SpaceLineBinder(8),
                albumNameFilter,
                sortItem,
                emptyMessage,
                albumList,
                SpaceLineBinder(16)
            )
        )
    )
    val itemDecoration: RecyclerView.ItemDecoration

    fun showAlbumNameFilterOnly() {
        emptyMessage.visibility = false
        sortItem.visibility = false
        albumNameFilter.visibility = true
    }

    fun showEmptyMessageOnly() {
        emptyMessage.visibility = true
        sortItem.visibility = false
        albumNameFilter.visibility = false
    }

    fun showSortAndFilter() {
        emptyMessage.visibility = false
        sortItem.visibility = true
        albumNameFilter.visibility = true
    }

    /**
     * A null listener is allowed: each callback goes through a safe call and does nothing. Both
     * album taps and option taps forward the same id and favorite flag to `onFavoriteToggled`, and
     * the position is dropped.
     */
    fun setSelectionListener(listener: IndexLabelHost.AlbumSelectCallbacks?) {
        albumNameFilter.listener = listener
        albumList.listener = object : FavoriteAlbumBinder.AlbumActionListener {
            override fun onAlbumSelected(albumId: String, position: Int, isFavorite: Boolean) {
                listener?.onFavoriteToggled(albumId, isFavorite)
            }

            override fun onAlbumOptionsClicked(albumId: String, position: Int, isFavorite: Boolean) {
                listener?.onFavoriteToggled(albumId, isFavorite)
            }
        }
    }

    /**
     * Returns true only when the stored query differs from the new one. For example, "ab" then
     * "ab" gives false, while null then "" gives true.
     */
    fun updateAlbumNameFilter(query: String?): Boolean {
        val updated = sortItem.query != query
        sortItem.query = query
        return updated
    }

    /**
     * Compared with `equals`, so passing the same setting again returns false and the setting is
     * still reassigned.
     */
    fun updateSortSetting(sortSetting: FavoriteSortSetting.ForAlbum?): Boolean {
        val updated = albumList.currentSortSetting != sortSetting
        albumList.currentSortSetting = sortSetting
        return updated
    }

    /**
     * When `animate` is true, the binder is reset before the new results are set. Otherwise
     * `setItems` runs on the binder's current state. Null results are passed through unchanged.
     */
    fun setAlbums(albums: RealmResults<FavoriteAlbum>?, animate: Boolean) {
        if (animate) {
            albumList.reset()
        }
        albumList.setItems(albums)
    }

    fun setFilterEnabled(enabled: Boolean) {
        albumNameFilter.isGroupingApplied = enabled
    }

    fun setSelecting(selecting: Boolean) {
        this.selecting = selecting
    }

    init {
        // Computed once from the display density: 16 dp is 32 px at density 2.0 or 48 px at
        // density 3.0.
        val spacing = context.dpToPx(16).toInt()

        itemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Clears any offset so that every other row gets no inset.
                outRect.setEmpty()
                val offset = if (selecting) spacing else 0
                // Only sort/filter rows and album lines get the right inset. While not selecting,
                // the inset is 0, which leaves them flush.
                if (view is SortFilterView || view is IndexedAlbumLineView) {
                    outRect.right = offset
                }
            }
        }
    }
}
