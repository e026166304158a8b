/*
 * Holds the state behind a playlist list with an index label: which playlists are shown, the
 * search text, the sort and filter settings, and the empty-state and hint flags derived from them.
 * The state object works with Android data binding, so every update is pushed to bound views in a
 * single change notification.
 */
package app.playlist.sort

import androidx.databinding.BaseObservable

import io.realm.RealmResults
import app.playlist.model.PlaylistDetail

import f.a.g.p.sortfilter.SortFilterItem

import fm.awa.common.extension.orFalse
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortCondition
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings
import fm.awa.liverpool.ui.sort_filter.IndexScroller

/**
 * View presenting playlists with a movable index label.
 */
interface IndexLabelView {
    /**
     * Groups three listener contracts so one object can react to sort/filter item events, playlist
     * clicks and index changes.
     */
    interface Callbacks : SortFilterItem.SortFilterItemListener, IndexedPlaylistAdapter.PlaylistClickListener, IndexScroller.IndexChangeListener


    /**
     * Moves the index label to the given position.
     */
    fun setIndexLabelPosition(indexPos: Int)

    /**
     * Every property has a private setter, so `updateState` is the only way to change them. This
     * keeps the derived flags in step with the inputs.
     */
    class PlaylistSortState : BaseObservable() {
        // region - Display state
        var items: RealmResults<PlaylistDetail>? = null
            private set
        var query: String? = null
            private set
        var sortSettings: MyPlaylistSortSettings.ForPlaylist? = null
            private set
        var noResults = false
            private set
        var noFilterResults = false
            private set
        var showTitleSortHint = false
            private set
        // endregion

        fun hasActiveFilter() = !query.isNullOrEmpty() || hasFilterSettings()

        // True when at least one of the download, private or public filters is switched on.
        fun hasFilterSettings() = sortSettings?.filterByDownload.orFalse() || sortSettings?.filterByPrivate.orFalse() || sortSettings?.filterByPublic.orFalse()

        fun updateState(playlists: RealmResults<PlaylistDetail>?, settings: MyPlaylistSortSettings.ForPlaylist?, searchQuery: String?) {
            items = playlists
            sortSettings = settings
            query = searchQuery
            // `sortSettings` and `query` are assigned first because `hasActiveFilter` reads them.
            // The two empty flags use opposite filter conditions, so they are never both true: an
            // empty list with query "rock" sets only `noFilterResults`.
            noResults = playlists?.isEmpty().orFalse() && !hasActiveFilter()
            noFilterResults = playlists?.isEmpty().orFalse() && hasActiveFilter()
            // Example: a TITLE sort with three playlists turns the hint on; the same sort with an
            // empty list turns it off.
            showTitleSortHint = sortSettings?.sortCondition == MyPlaylistSortCondition.TITLE && playlists?.isEmpty()?.not().orFalse()
            // Notifies all properties at once, so bound views re-read every flag after a single
            // update.
            notifyChange()
        }
    }
}
