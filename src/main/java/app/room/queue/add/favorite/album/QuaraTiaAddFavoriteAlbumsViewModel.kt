/*
 * Holds the album list state for data binding: the current results, sort setting and search
 * keyword. updateState replaces all three at once and then calls notifyChange. The empty-state
 * methods separate "no favorites at all" from "a filter matched nothing".
 */
package app.room.queue.add.favorite.album

import androidx.databinding.BaseObservable
import fm.awa.common.extension.orFalse
import fm.awa.data.favorite.entity.FavoriteAlbum
import fm.awa.data.sort_filter.dto.favorite.FavoriteAlbumSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.realm.RealmResults

class QuaraTiaAddFavoriteAlbumsViewModel : BaseObservable() {
    var pagedAlbums: RealmResults<FavoriteAlbum>? = null
    var sortSetting: FavoriteSortSetting.ForAlbum? = null
    var searchKeyword: String? = null

    /**
     * Null results count as not empty. For example, empty results with no keyword and no offline
     * filter give true.
     */
    fun isEmptyWithoutFilter(): Boolean = pagedAlbums?.isEmpty().orFalse() && !hasActiveFilter()

    // A filter is active when a keyword is entered or only offline albums are shown
    fun hasActiveFilter(): Boolean = searchKeyword.isNullOrEmpty().not() || sortSetting?.filterByOffline.orFalse()

    fun isEmptyWithFilter(): Boolean = pagedAlbums?.isEmpty().orFalse() && hasActiveFilter()

    /**
     * Returns true only for album-name or artist-name sorting with non-empty results. A null
     * sortSetting gives false.
     */
    fun canShowIndexScroller(): Boolean = (sortSetting?.sortCondition == FavoriteAlbumSortCondition.ALBUM_NAME || sortSetting?.sortCondition == FavoriteAlbumSortCondition.ARTIST_NAME) && pagedAlbums?.isNotEmpty().orFalse()

    fun updateState(pagedAlbums: RealmResults<FavoriteAlbum>?, sortSetting: FavoriteSortSetting.ForAlbum?, searchKeyword: String?) {
        this.pagedAlbums = pagedAlbums
        this.sortSetting = sortSetting
        this.searchKeyword = searchKeyword
        // notifyChange signals that every property changed, so all bound expressions re-evaluate
        // after a single update.
        notifyChange()
    }
}
