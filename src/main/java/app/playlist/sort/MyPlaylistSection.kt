/*
 * Builds the my-playlists adapter from five binders composed in a fixed order: name filter,
 * indexed playlist rows, empty message, search-empty item and a spacer. Callers push state into
 * it. Sort and query updates report whether a change followed an earlier value, and submitItems
 * feeds the rows. The show and hide methods toggle the two status items so that at most one is
 * made visible at a time.
 */
package app.playlist.sort

import android.content.Context
import app.artwork.ArtworkConfig
import app.playlist.model.PlaylistDetail
import io.realm.RealmResults
import app.recycler.binder.ItemBinder2
import app.recycler.binder.CompositeBinder
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import f.a.g.p.sortfilter.SortFilterEmptyItem
import f.a.g.p.sortfilter.SortFilterItem
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import fm.awa.common.R
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings

class MyPlaylistSection(
    context: Context
) {
    private val imageRequestConfig: ArtworkConfig = ArtworkConfig(context)
    private val nameFilterItem = SortFilterItem(
        R.string.filter_hint_playlist_name,
        true
    )
    private val indexedPlaylistItem = IndexedPlaylistAdapter(imageRequestConfig)
    private val emptyStateItem = MessageLineItem(
        R.string.my_playlists_empty,
        Padding.fromDpIds(
            context,
            topId = 120,
        )
    )
    private val searchTextItem = SortFilterEmptyItem()

    val adapter = BinderAdapter(
        CompositeBinder(
            mutableListOf<ItemBinder2>(
                nameFilterItem,
                indexedPlaylistItem,
                emptyStateItem,
                searchTextItem,
                SpaceLineBinder(16)
            )
        )
    )

    fun hideStatusItems() {
        emptyStateItem.visibility = false
        searchTextItem.visibility = false
    }

    /**
     * Returns true only for a change made after a non-null query was already stored. Example: null
     * → "a" gives false, "a" → "b" gives true, and "b" → "b" gives false. Storing null makes the
     * next call count as the first again.
     */
    fun updateNameFilter(title: String?): Boolean {
        val isFirst = searchTextItem.query == null
        val isChanged = searchTextItem.query != title

        searchTextItem.query = title

        if (!isFirst && isChanged) {
            return true
        }
        return false
    }

    /**
     * Follows the same rule as updateNameFilter, using the adapter's currentSortSetting, which
     * createParam then reads.
     */
    fun updateSortSetting(sortSetting: MyPlaylistSortSettings.ForPlaylist?): Boolean {
        val isFirst = indexedPlaylistItem.currentSortSetting == null
        val isChanged = indexedPlaylistItem.currentSortSetting != sortSetting

        indexedPlaylistItem.currentSortSetting = sortSetting

        if (!isFirst && isChanged) {
            return true
        }
        return false
    }

    /**
     * One listener object serves both the filter binder and the row clicks, so
     * IndexLabelView.Callbacks must satisfy both listener types.
     */
    fun bindSortListener(listener: IndexLabelView.Callbacks?) {
        nameFilterItem.listener = listener
        indexedPlaylistItem.clickListener = listener
    }

    fun submitItems(items: RealmResults<PlaylistDetail>?, isFirst: Boolean) {
        // Only the first submission calls reset before the new results are set.
        if (isFirst) {
            indexedPlaylistItem.reset()
        }
        indexedPlaylistItem.setItems(items)
    }

    /**
     * flagged is stored as isGroupingApplied on the filter item.
     */
    fun setSearchVisibility(visibility: Boolean, flagged: Boolean) {
        nameFilterItem.visibility = visibility
        nameFilterItem.isGroupingApplied = flagged
    }

    fun showEmptyState() {
        this.emptyStateItem.visibility = true
        this.searchTextItem.visibility = false
    }

    fun showSearchState() {
        this.emptyStateItem.visibility = false
        this.searchTextItem.visibility = true
    }
}
