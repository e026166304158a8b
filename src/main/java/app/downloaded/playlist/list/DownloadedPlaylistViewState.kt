/*
 * Holds the observable state behind the downloaded playlist list. updateState is the only way to
 * change it: it stores the items, the sort setting and the keyword, then derives the empty,
 * no-result and index-label flags from them. It calls notifyChange once at the end, so bound views
 * refresh after every field is set.
 */
package app.downloaded.playlist.list

import app.track.sortrecord.PlaylistRecord
import fm.awa.common.extension.orFalse
import fm.awa.data.sort_filter.dto.downloaded.DownloadedPlaylistSortCondition
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.realm.RealmResults

class DownloadedPlaylistViewState : androidx.databinding.BaseObservable() {

    var searchKeyword: String? = null
        private set

    var sortSetting: DownloadedSortSetting.ForPlaylist? = null
        private set

    var items: RealmResults<PlaylistRecord>? = null
        private set

    var showEmptyMessage: Boolean = false
        private set

    var showNoSearchResult: Boolean = false
        private set

    var showIndexLabels: Boolean = false
        private set

    fun updateState(
        items: RealmResults<PlaylistRecord>?,
        sortSetting: DownloadedSortSetting.ForPlaylist?,
        searchKeyword: String?
    ) {
        this.items = items
        this.sortSetting = sortSetting
        this.searchKeyword = searchKeyword

        val isEmpty = items?.isEmpty().orFalse()
        // Example with empty items: a null or "" keyword shows the empty message, while "rock"
        // shows the no-search-result message; non-empty items show neither.
        showEmptyMessage = isEmpty && searchKeyword.isNullOrEmpty()
        showNoSearchResult = isEmpty && !searchKeyword.isNullOrEmpty()

        // Index labels only apply to name-based sort orders
        when (sortSetting?.sortCondition) {
            DownloadedPlaylistSortCondition.PLAYLIST_NAME,
            DownloadedPlaylistSortCondition.USER_NAME -> showIndexLabels = items?.isEmpty() == false
            else -> showIndexLabels = false
        }
        notifyChange()
    }
}
