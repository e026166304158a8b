/*
 * Builds the RecyclerView content for the downloaded-album screen from fixed sections joined in a
 * CompositeBinder behind one BinderAdapter. The three show methods switch section visibility to
 * give the empty, list and search-result states. The update methods push albums, playing state,
 * query, sort setting and listener into the sections. The query and sort updates report whether
 * the value actually changed.
 */
package app.downloaded.albums

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.realm.RealmResults as AlbumList
import fm.awa.common.R
import app.artwork.ArtworkConfig
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import app.track.sortrecord.SortFilterRecord
import app.album.card.IndexedAlbumLineView
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import app.ui.transition.Padding
import app.ui.util.dpToPx
import app.player.shuffle.ShuffleComponent
import f.a.g.p.sortfilter.SortFilterEmptyItem
import f.a.g.p.sortfilter.SortFilterItem
import f.a.g.p.sortfilter.SortFilterView

internal class DownloadedAlbumListHolder(context: Context) {
    private val resourceProvider = ArtworkConfig(context)

    private val filterHeaderItem = SortFilterItem(R.string.filter_hint_album_name, true)
    private val sortHeaderItem = ShuffleComponent()

    private val albumListItem = DownloadedAlbumAdapter(resourceProvider)

    private val searchItem = SortFilterEmptyItem()

    private val emptyStateItem = MessageLineItem(
        R.string.downloaded_album_empty,
        Padding.FACTORY.fromDpIds(context, bottomId = 120)
    )

    /**
     * Sections are passed to CompositeBinder in this order, with spacer lines of 8 and 16 at the
     * two ends.
     */
    private val composite = mutableListOf<ItemBinder2>(
        SpaceLineBinder(8),
        filterHeaderItem,
        sortHeaderItem,
        searchItem,
        emptyStateItem,
        albumListItem,
        SpaceLineBinder(16)
    ).let {
        CompositeBinder(it)
    }

    val adapter = BinderAdapter(composite)

    // Pads the right edge of filter and album rows while spacing is enabled
    val itemDecoration = object : RecyclerView.ItemDecoration() {
        val spacing = context.dpToPx(16).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            with(outRect) {
                // The Rect may carry offsets from an earlier call, so it is cleared first; every
                // other view type then gets zero offsets.
                setEmpty()

                // spacingEnabled is read each time offsets are computed, so changing it only
                // affects layouts done afterwards.
                val padding = if (spacingEnabled) spacing else 0

                when (view) {
                    is SortFilterView, is IndexedAlbumLineView -> right = padding
                }
            }
        }
    }

    var spacingEnabled = false

    /**
     * Only the empty message is visible; the filter and sort headers are hidden because there is
     * nothing to filter.
     */
    fun showEmptyState() {
        emptyStateItem.visibility = true
        searchItem.visibility = false
        filterHeaderItem.visibility = false
        sortHeaderItem.visibility = false
    }

    fun showAlbumList() {
        emptyStateItem.visibility = false
        searchItem.visibility = false
        filterHeaderItem.visibility = true
        sortHeaderItem.visibility = true
    }

    /**
     * Keeps the filter header visible so the query can be edited, and hides the sort header while
     * searchItem is shown.
     */
    fun showSearchState() {
        emptyStateItem.visibility = false
        searchItem.visibility = true
        filterHeaderItem.visibility = true
        sortHeaderItem.visibility = false
    }

    fun updateAlbums(albums: AlbumList<SortFilterRecord>?, shouldReset: Boolean) {
        // When shouldReset is set, the adapter item is cleared with null before the new list is
        // given, so the old rows are dropped first.
        if (shouldReset) {
            albumListItem.setItems(null)
        }

        albumListItem.setItems(albums)
        albumListItem.mediaPlaylistType = MediaPlaylistType.OfflineAlbum
    }

    fun updatePlayingState(state: MediaPlayingState?) {
        albumListItem.currentMediaPlayingState = state
    }

    /**
     * The old query is read before also stores the new one, so the result is true only on a
     * change. For example, "ab" to "abc" returns true, and "ab" to "ab" returns false.
     */
    fun updateSearchQuery(query: String?): Boolean = searchItem.query.let {
        it != query.also {
            searchItem.query = query
        }
    }

    /**
     * Same pattern as updateSearchQuery: null to a sort setting returns true, and the same setting
     * again returns false.
     */
    fun updateSortSetting(record: DownloadedSortSetting.ForAlbum?): Boolean = albumListItem.currentSortSetting.let {
        it != record.also {
            albumListItem.currentSortSetting = record
        }
    }

    /**
     * One listener is shared by the filter header, the sort header and the album rows; passing
     * null detaches all three.
     */
    fun updateFilter(listener: DownloadedAlbumCallbacks?) {
        filterHeaderItem.listener = listener
        sortHeaderItem.listener = listener
        albumListItem.listener = listener
    }
}
