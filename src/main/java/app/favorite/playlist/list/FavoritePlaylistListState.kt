/*
 * Keeps the latest favorite playlist result with the sort setting and filter that produced it, and
 * derives the empty-state and index flags used by data binding. All three values change only
 * through update, which replaces them together and then calls notifyChange, so bound views re-read
 * every derived flag at once.
 */
package app.favorite.playlist.list

import fm.awa.data.favorite.entity.FavoritePlaylist
import androidx.databinding.BaseObservable
import fm.awa.common.extension.orFalse
import fm.awa.data.sort_filter.dto.favorite.FavoritePlaylistSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.realm.RealmResults

class FavoritePlaylistListState : BaseObservable() {

    var playlists: RealmResults<FavoritePlaylist>? = null
        private set

    var sortSetting: FavoriteSortSetting.ForPlaylist? = null
        private set

    var filter: String? = null
        private set

    /**
     * A null result counts as not empty, so neither empty flag is true before the first update.
     */
    val isEmptyWithoutFilter: Boolean
        get() = playlists?.isEmpty().orFalse() && !isFilterActive

    // Active when filter text is entered or only offline playlists are shown.
    val isFilterActive: Boolean
        get() = filter.isNullOrEmpty().let { isNullOrEmpty ->
            if (isNullOrEmpty) {
                sortSetting?.filterByOffline.orFalse()
            } else {
                true
            }
        }

    val isEmptyWithFilter: Boolean
        get() = playlists?.isEmpty().orFalse() && isFilterActive

    /**
     * True only for playlist-name or user-name sorting with at least one playlist.
     */
    val shouldShowIndex: Boolean
        get() = (sortSetting?.sortCondition == FavoritePlaylistSortCondition.PLAYLIST_NAME ||
            sortSetting?.sortCondition == FavoritePlaylistSortCondition.USER_NAME) &&
            playlists?.isNotEmpty().orFalse()

    fun update(
        favoritePlaylists: RealmResults<FavoritePlaylist>?,
        sortSetting: FavoriteSortSetting.ForPlaylist?,
        filter: String?
    ) {
        playlists = favoritePlaylists
        this.sortSetting = sortSetting
        this.filter = filter
        notifyChange()
    }
}
