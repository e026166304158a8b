/*
 * Declares the callbacks the favorite-album list uses and an observable state object for data
 * binding. FavoriteAlbumsListener combines sort-filter and index-scroller callbacks with an album
 * check callback. FavoriteAlbumsState holds albums, sort setting and query, and computes its
 * visibility flags from them on each read.
 */
package app.room.request.favoritealbum.sort

import fm.awa.data.favorite.entity.FavoriteAlbum
import f.a.g.p.sortfilter.SortFilterItem
import io.realm.RealmResults
import fm.awa.common.extension.orFalse
import fm.awa.data.sort_filter.dto.favorite.FavoriteAlbumSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.liverpool.ui.sort_filter.IndexScroller

interface FavoriteAlbumsIndexListener {
    fun setIndexLabelPosition(alphabetId: Int)

    interface FavoriteAlbumsListener : SortFilterItem.SortFilterItemListener, IndexScroller.IndexChangeListener {
        fun onAlbumCheckChanged(albumId: String, position: Int, selected: Boolean)
    }

    class FavoriteAlbumsState: androidx.databinding.BaseObservable() {
        var albums: RealmResults<FavoriteAlbum>? = null
            private set

        var sortSetting: FavoriteSortSetting.ForAlbum? = null
            private set
        var query: String? = null

        val shouldShowIndexScroller: Boolean
            get() {
                // Only name-based sorts with albums qualify: ARTIST_NAME with 5 albums gives true,
                // the same with 0 albums false.
                val showByConditions = sortSetting?.sortCondition == FavoriteAlbumSortCondition.ALBUM_NAME || sortSetting?.sortCondition == FavoriteAlbumSortCondition.ARTIST_NAME
                val hasAlbums = albums?.isEmpty()?.not().orFalse()
                return showByConditions && hasAlbums
            }

        /**
         * An empty result splits on isFiltered: 0 albums with query "x" gives shouldShowEmpty, 0
         * albums with no query and no offline filter gives isEmptyWithoutFilters.
         */
        val shouldShowEmpty: Boolean get() = albums?.isEmpty().orFalse() && isFiltered
        val isEmptyWithoutFilters: Boolean get() = albums?.isEmpty().orFalse() && !isFiltered

        // A search query or the offline filter narrows the list
        val isFiltered: Boolean get() = !query.isNullOrEmpty() || sortSetting?.filterByOffline.orFalse()

        /**
         * All three fields are assigned before notifyChange() runs, so it sees them together.
         */
        fun updateState(
            newAlbums: RealmResults<FavoriteAlbum>?,
            newSortSetting: FavoriteSortSetting.ForAlbum?,
            newQuery: String?
        ) {
            albums = newAlbums
            sortSetting = newSortSetting
            query = newQuery
            notifyChange()
        }
    }
}
