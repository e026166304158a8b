/*
 * Holds the screen's latest playlist results, sort settings and filter text, and derives from them
 * the flags for the empty, filtered-empty and index states. update replaces all three values and
 * notifies bound views once.
 */
package app.playlist.add_to_playlist

import androidx.databinding.BaseObservable
import app.playlist.model.PlaylistDetail
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortCondition
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings
import io.realm.RealmResults

class AddToPlaylistUiState : BaseObservable() {

    var playlists: RealmResults<PlaylistDetail>? = null

    var filterText: String? = null

    var sortSettings: MyPlaylistSortSettings.ForPlaylist? = null

    /**
     * Elvis binds tighter than &&, so null playlists give false, while empty results with no
     * active filter give true.
     */
    val isEmptyState: Boolean
        get() = playlists?.isEmpty() ?: false && !hasActiveFilter

    /**
     * A non-empty filterText counts as active by itself; otherwise one of the three filter flags
     * must be true.
     */
    val hasActiveFilter: Boolean
        get() = if (filterText.isNullOrEmpty()) {
            sortSettings?.filterByDownload ?: false ||
            sortSettings?.filterByPrivate ?: false ||
            sortSettings?.filterByPublic ?: false
        } else {
            true
        }

    val isEmptyWithFilter: Boolean
        get() = playlists?.isEmpty() ?: false && hasActiveFilter

    val shouldShowIndex: Boolean
        get() = sortSettings?.sortCondition == MyPlaylistSortCondition.TITLE && playlists?.isNotEmpty() ?: false

    fun update(playlists: RealmResults<PlaylistDetail>, sortSettings: MyPlaylistSortSettings.ForPlaylist, filterText: String?) {
        this.playlists = playlists
        this.sortSettings = sortSettings
        this.filterText = filterText

        notifyChange()
    }
}
