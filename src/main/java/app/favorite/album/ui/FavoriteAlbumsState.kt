package app.favorite.album.ui

import androidx.databinding.BaseObservable
import fm.awa.data.favorite.entity.FavoriteAlbum
import app.library.model2.AlbumList
import fm.awa.common.extension.orFalse
import fm.awa.data.sort_filter.dto.favorite.FavoriteAlbumSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting

/**
 * Bindable state. update replaces every field together and then refreshes all bindings at once.
 */
class FavoriteAlbumsState : BaseObservable() {
    var albums: AlbumList<FavoriteAlbum>? = null
        private set

    // True while a search query or the offline filter narrows the list
    val isFilteringOffline: Boolean
        get() = !query.isNullOrEmpty() || sortSetting?.filterByOffline.orFalse()

    var isShowEmpty: Boolean = false
        private set

    var isShowOfflineEmpty: Boolean = false
        private set

    var isSortByName: Boolean = false
        private set

    var sortSetting: FavoriteSortSetting.ForAlbum? = null
        private set

    var query: String? = null
        private set

    fun update(
        albums: AlbumList<FavoriteAlbum>?,
        sortSetting: FavoriteSortSetting.ForAlbum?,
        query: String?
    ) {
        this.albums = albums
        this.sortSetting = sortSetting
        this.query = query

        // A null list (not yet loaded) sets neither flag. An empty list sets exactly one,
        // depending on whether a query or the offline filter is active.
        this.isShowEmpty = albums?.isEmpty().orFalse() && !isFilteringOffline
        this.isShowOfflineEmpty = albums?.isEmpty().orFalse() && isFilteringOffline

        val isByName = sortSetting?.sortCondition == FavoriteAlbumSortCondition.ALBUM_NAME || sortSetting?.sortCondition == FavoriteAlbumSortCondition.ARTIST_NAME
        // Requires an album or artist name sort and a non-empty list. A null list gives false.
        this.isSortByName = isByName && albums?.isNotEmpty().orFalse()

        notifyChange()
    }
}
