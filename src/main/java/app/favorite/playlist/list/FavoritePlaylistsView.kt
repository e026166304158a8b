/*
 * Defines the favorite playlists view and its observable list state. ListState stores the latest
 * playlists, filter and sort setting. In update it derives the empty-state and index-visibility
 * flags from them, then calls notifyChange so every binding rereads the state. The callbacks
 * interface gathers the listeners the view needs into one type.
 */
package app.favorite.playlist.list

import androidx.databinding.BaseObservable
import fm.awa.data.favorite.entity.FavoritePlaylist
import app.player.shuffle.ShuffleComponent
import f.a.g.p.sortfilter.SortFilterItem
import fm.awa.data.sort_filter.dto.favorite.FavoritePlaylistSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.liverpool.ui.sort_filter.IndexScroller
import io.realm.RealmResults

interface FavoritePlaylistsView {

    interface FavoritePlaylistsViewCallbacks :
        FavoritePlaylistAdapter.PlaylistClickListener,
        SortFilterItem.SortFilterItemListener,
        ShuffleComponent.ShuffleListener,
        IndexScroller.IndexChangeListener

    fun setIndexLabelPosition(position: Int)

    class ListState : BaseObservable() {
        var playlists: RealmResults<FavoritePlaylist>? = null

        var filterText: String? = null
        var sortSetting: FavoriteSortSetting.ForPlaylist? = null
        var emptyWithoutFilter: Boolean = false
        var emptyWithFilter: Boolean = false
        var indexVisible: Boolean = false

        // True when the filter text is not empty or the setting filters by offline. Elvis binds
        // tighter than ||, so a null setting counts only as false.
        fun shouldShowOfflineFilter(): Boolean {
            return filterText.isNullOrEmpty().not() || sortSetting?.filterByOffline ?: false
        }

        fun update(
            playlists: RealmResults<FavoritePlaylist>?,
            sortSetting: FavoriteSortSetting.ForPlaylist?,
            filter: String?
        ) {
            this.playlists = playlists
            this.sortSetting = sortSetting
            this.filterText = filter
            // A null list counts as not empty, so both flags stay false. An empty list with filter
            // "ro" sets emptyWithFilter; an empty list with no filter and no offline filter sets
            // emptyWithoutFilter.
            this.emptyWithoutFilter = (playlists?.isEmpty() ?: false) && !shouldShowOfflineFilter()
            this.emptyWithFilter = (playlists?.isEmpty() ?: false) && shouldShowOfflineFilter()
            val condition = sortSetting?.sortCondition
            // The index shows only for name-based sorts with at least one playlist, the same
            // conditions under which the presenter builds labels.
            this.indexVisible = (condition == FavoritePlaylistSortCondition.PLAYLIST_NAME ||
                condition == FavoritePlaylistSortCondition.USER_NAME) &&
                playlists.isNullOrEmpty().not()
            notifyChange()
        }
    }
}
