package f.a.g.p.r.editplaylist.favoritealbum

import androidx.databinding.BaseObservable
import fm.awa.common.extension.orFalse
import fm.awa.data.sort_filter.dto.favorite.FavoriteAlbumSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.data.favorite.entity.FavoriteAlbum
import fm.awa.liverpool.ui.sort_filter.IndexScroller
import f.a.g.p.sortfilter.SortFilterItem
import io.realm.RealmResults

/**
 * Implemented by a view showing an index label. The fragment forwards scroll-index events to it.
 */
interface IndexLabelHost {

    fun setIndexLabelPosition(position: Int)

    interface AlbumSelectCallbacks : SortFilterItem.Listener, IndexScroller.IndexChangeListener {

        fun onFavoriteToggled(albumId: String, isFavorite: Boolean)
    }

    class AlbumSelectState : BaseObservable() {
        var albums: RealmResults<FavoriteAlbum>? = null
            private set
        var sortSetting: FavoriteSortSetting.ForAlbum? = null
            private set
        var keyword: String? = null
            private set

        /**
         * Active when the keyword is non-empty or the offline filter is on. A null sort setting
         * counts as off.
         */
        val isFilterActive: Boolean
            get() = !keyword.isNullOrEmpty()
                    || sortSetting?.filterByOffline.orFalse()

        /**
         * Null albums count as not empty, so neither empty state shows before the first load.
         */
        val isEmptyWithoutFilter: Boolean
            get() = albums?.isEmpty().orFalse() && isFilterActive.not()

        val isEmptyWithFilter: Boolean
            get() = albums?.isEmpty().orFalse() && isFilterActive

        /**
         * True only for album-name or artist-name sorting with at least one album.
         */
        val isAlphabeticalSortWithAlbums: Boolean
            get() = (sortSetting?.sortCondition == FavoriteAlbumSortCondition.ALBUM_NAME
                    || sortSetting?.sortCondition == FavoriteAlbumSortCondition.ARTIST_NAME) && albums?.isNotEmpty().orFalse()

        fun update(
            albums: RealmResults<FavoriteAlbum>?,
            sortSetting: FavoriteSortSetting.ForAlbum?,
            keyword: String?
        ) {
            this.albums = albums
            this.sortSetting = sortSetting
            this.keyword = keyword
            // One change notification after all three fields are set, so bindings never see a
            // mixed state.
            notifyChange()
        }
    }
}
