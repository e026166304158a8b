/*
 * Keeps the last playlist query result with its sort settings and filter text, and derives which
 * empty view or title index to show; update() sets everything, then notifies data-binding
 * observers once.
 */
package app.myplaylist.list

import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortCondition
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings
import app.playlist.model.PlaylistDetail
import io.realm.RealmResults

class MyPlaylistFilterState : androidx.databinding.BaseObservable() {
    var items: RealmResults<PlaylistDetail>? = null
        private set
    var sortSettings: MyPlaylistSortSettings.ForPlaylist? = null
        private set
    var filterText: String? = null
        private set

    var isEmptyStateVisible: Boolean = false
        private set
    var isFilteredEmptyVisible: Boolean = false
        private set
    var isTitleIndexVisible: Boolean = false
        private set

    /**
     * Any non-empty text, even a space, or any of the three filter flags counts as a filter.
     */
    fun hasFilter(): Boolean =
        filterText.isNullOrEmpty().not() || hasFilterSettings()

    fun hasFilterSettings(): Boolean = sortSettings?.filterByDownload == true ||
        sortSettings?.filterByPrivate == true ||
        sortSettings?.filterByPublic == true

    fun update(
        items: RealmResults<PlaylistDetail>?,
        sortSettings: MyPlaylistSortSettings.ForPlaylist?,
        filterText: String?
    ) {
        this.items = items
        this.sortSettings = sortSettings
        this.filterText = filterText
        // Null items keep both empty flags false; an empty result shows the filtered-empty view
        // only when a filter is active.
        isEmptyStateVisible = items?.isEmpty() == true && !hasFilter()
        isFilteredEmptyVisible = items?.isEmpty() == true && hasFilter()
        isTitleIndexVisible = sortSettings?.sortCondition == MyPlaylistSortCondition.TITLE &&
            items?.isNotEmpty() == true
        notifyChange()
    }
}
