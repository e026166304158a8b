/*
 * Declares the view-side contract for index-labeled lists, the observable display state of the
 * favorite playlist list, and the listener that rows and controls call. The state is written only
 * as a whole through update, which calls notifyChange so bound views re-read every derived flag.
 * Empty lists are split by whether a filter is active.
 */
package app.editplaylist.addfavorite

import androidx.databinding.BaseObservable
import fm.awa.data.favorite.entity.FavoritePlaylist
import f.a.g.p.sortfilter.SortFilterItem
import fm.awa.common.extension.orFalse
import fm.awa.data.sort_filter.dto.favorite.FavoritePlaylistSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.liverpool.ui.sort_filter.IndexScroller
import io.realm.RealmResults

/**
 * インデックスつきリスト画面の共有処理、View部定義
 */
interface IndexLabelView {
    fun setIndexLabelPosition(position: Int)

    /**
     * お気に入りプレイリストリストの表示ステート
     */
    class FavoritePlaylistsState() : BaseObservable() {
        var playlists: RealmResults<FavoritePlaylist>? = null
        var sortSetting: FavoriteSortSetting.ForPlaylist? = null
        var filterText: String? = null

        // All three fields are replaced together, including with nulls, before a single change
        // notification.
        fun update(playlist: RealmResults<FavoritePlaylist>?, sortSetting: FavoriteSortSetting.ForPlaylist?, filterText: String?) {
            this.playlists = playlist
            this.sortSetting = sortSetting
            this.filterText = filterText
            notifyChange()
        }

        fun isEmptyNotFiltered(): Boolean {
            // While playlists is null, orFalse yields false, so neither empty flag is true before
            // the first result.
            return (playlists?.isEmpty()).orFalse() && !hasFilter()
        }

        fun isEmptyFiltered(): Boolean {
            return (playlists?.isEmpty()).orFalse() && hasFilter()
        }

        fun hasFilter(): Boolean {
            // For example, empty filter text with filterByOffline true still counts as filtered.
            return !filterText.isNullOrEmpty() || sortSetting?.filterByOffline.orFalse()
        }

        fun hasSortableItems(): Boolean {
            // True only for a title or user-name sort with at least one playlist, the same cases
            // for which the view model builds index labels.
            return (sortSetting?.sortCondition == FavoritePlaylistSortCondition.PLAYLIST_NAME || sortSetting?.sortCondition == FavoritePlaylistSortCondition.USER_NAME) && playlists?.isNotEmpty().orFalse()
        }
    }

    /**
     * お気に入りプリれリストの行イベント
     *
     */
    interface FavoritePlaylistsListener : SortFilterItem.SortFilterItemListener,
        IndexScroller.IndexChangeListener {
        /**
         * In EditPlaylistAddFromPlaylistViewModel, true removes the playlist from favorites and
         * false opens its detail.
         */
        fun onFavoriteChanged(playlistId: String, sync: Boolean)
    }

}
