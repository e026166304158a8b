/*
 * Builds the one adapter for the favorite-album list and keeps the state of its sections. The
 * adapter holds a fixed sequence of binders: top space, sort-filter row, search placeholder, empty
 * message, album rows and bottom space. The show methods switch section visibility instead of
 * adding or removing binders. The update methods push the query, sort setting and album results
 * into those binders and report whether the value changed.
 */
package app.room.request.favoritealbum.sort

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.album.card.IndexedAlbumLineView
import app.artwork.ArtworkConfig
import app.favorite.album.ui.FavoriteAlbumBinder
import fm.awa.data.favorite.entity.FavoriteAlbum
import f.a.g.p.sortfilter.SortFilterEmptyItem
import f.a.g.p.sortfilter.SortFilterItem
import f.a.g.p.sortfilter.SortFilterView
import io.realm.RealmResults
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import app.ui.transition.Padding
import app.ui.pager.BinderAdapter
import app.ui.util.dpToPx
import fm.awa.common.R
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting

internal class FavoriteAlbumsController(context: Context) {
    // When set, sort filter and album rows get spacing on their right side
    private var isEndSpacingEnabled = false

    /**
     * Inside these initializers the bare name context still means the constructor's Context, so
     * this. is needed to reach this wrapper.
     */
    private val context = ArtworkConfig(context)

    private val albumsSection = SortFilterItem(R.string.filter_hint_album_name, true)
    private val albumCheckAdapter = FavoriteAlbumBinder(this.context)
    private val searchSection = SortFilterEmptyItem()
    private val emptySection = MessageLineItem(
        R.string.favorites_empty_message_album,
        Padding.fromDpIds(context, topId = 120)
    )

    val adapter = BinderAdapter(
        CompositeBinder(
            ArrayList<ItemBinder2>().apply {
                add(SpaceLineBinder(8))
                add(albumsSection)
                add(searchSection)
                add(emptySection)
                add(albumCheckAdapter)
                add(SpaceLineBinder(16))
            }
        )
    )
    val itemDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        private val spacing = context.dpToPx(16).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.setEmpty()
            // The flag is read on every call, so padding follows the value last given to
            // setEndSpacingEnabled.
            val spacing = if (isEndSpacingEnabled) spacing else 0
            if (view is SortFilterView || view is IndexedAlbumLineView) {
                outRect.right = spacing
            }
        }
    }

    /**
     * Shows the sort-filter row and hides the search placeholder and empty message; album rows are
     * not toggled by any show method.
     */
    fun showAlbumSection() {
        emptySection.visibility = false
        searchSection.visibility = false
        albumsSection.visibility = true
    }

    fun setEndSpacingEnabled(enabled: Boolean) {
        isEndSpacingEnabled = enabled
    }

    fun showSearchSection() {
        emptySection.visibility = false
        searchSection.visibility = true
        albumsSection.visibility = true
    }

    /**
     * Hides the sort-filter row as well, so the empty message is the only toggled section left.
     */
    fun showEmptySection() {
        emptySection.visibility = true
        searchSection.visibility = false
        albumsSection.visibility = false
    }

    /**
     * True only when the query differs, e.g. "ab" to "abc" gives true, "ab" to "ab" false, null to
     * "" true; the new value is stored either way.
     */
    fun updateSearchQuery(query: String?): Boolean {
        val updateSuggestion = searchSection.query != query
        searchSection.query = query
        return updateSuggestion
    }

    /**
     * Same pattern as updateSearchQuery: != defers to equals(), and the setting is stored even
     * when unchanged.
     */
    fun updateSortSetting(sortSetting: FavoriteSortSetting.ForAlbum?): Boolean {
        val hasChanged = albumCheckAdapter.currentSortSetting != sortSetting
        albumCheckAdapter.currentSortSetting = sortSetting
        return hasChanged

    }

    /**
     * With reset, the binder is cleared before the new results are set.
     */
    fun updateAlbums(albums: RealmResults<FavoriteAlbum>?, reset: Boolean) {
        if (reset) {
            albumCheckAdapter.reset()
        }
        albumCheckAdapter.setItems(albums)
    }

    fun setEmptyMessageVisible(visible: Boolean) {
        albumsSection.isGroupingApplied = visible
    }

    /**
     * One listener serves the sort-filter row and, wrapped, the album rows; a null listener makes
     * both album callbacks do nothing.
     */
    fun setAlbumCheckListener(listener: FavoriteAlbumsIndexListener.FavoriteAlbumsListener?) {
        albumsSection.listener = listener
        albumCheckAdapter.listener = object : FavoriteAlbumBinder.AlbumActionListener {
            override fun onAlbumSelected(albumId: String, position: Int, selected: Boolean) {
                listener?.onAlbumCheckChanged(albumId, position, selected)
            }

            override fun onAlbumOptionsClicked(albumId: String, position: Int, selected: Boolean) {
                listener?.onAlbumCheckChanged(albumId, position, selected)
            }
        }
    }

}
