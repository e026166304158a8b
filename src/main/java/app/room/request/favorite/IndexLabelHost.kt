/*
 * Describes a host that can move an index label to a scroll position. It also holds
 * ArtistListState, an observable snapshot of results, sort setting and keyword. It also holds the
 * selection callback, which joins the sort-filter and index-scroll listeners with a
 * favorite-toggle handler.
 */
package app.room.request.favorite

import androidx.databinding.BaseObservable
import fm.awa.common.extension.orFalse
import fm.awa.data.favorite.entity.FavoriteArtist
import fm.awa.data.sort_filter.dto.favorite.FavoriteArtistSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.liverpool.ui.sort_filter.IndexScroller
import f.a.g.p.sortfilter.SortFilterItem
import io.realm.RealmResults

interface IndexLabelHost {
    fun setIndexLabelPosition(scrollPosition: Int)

    class ArtistListState : BaseObservable() {
        var artists: RealmResults<FavoriteArtist>? = null
            private set
        var sortSetting: FavoriteSortSetting.ForArtist? = null
            private set
        var keyword: String? = null
            private set

        // Both empty and filtered need a non-null, empty result, and only the keyword tells them
        // apart: empty results with keyword "a" are filtered, with a null keyword they are empty,
        // and null results make both false.
        val isEmptyState: Boolean
            get() = artists?.isEmpty() == true && keyword.isNullOrEmpty()

        val isFilteredState: Boolean
            get() = artists?.isEmpty() == true && !keyword.isNullOrEmpty()

        // True only when the condition is ARTIST_NAME and the result list is non-null and
        // non-empty.
        val isSortedByArtistName: Boolean
            get() = sortSetting?.sortCondition == FavoriteArtistSortCondition.ARTIST_NAME &&
                artists?.isNotEmpty().orFalse()

        // The setters are private, so this is the only way in, and all three fields are assigned
        // before notifyChange so observers read one consistent snapshot.
        fun setState(
            artists: RealmResults<FavoriteArtist>?,
            sortSetting: FavoriteSortSetting.ForArtist?,
            keyword: String?,
        ) {
            this.artists = artists
            this.sortSetting = sortSetting
            this.keyword = keyword
            notifyChange()
        }
    }

    interface ArtistSelectionCallback :
        SortFilterItem.SortFilterItemListener,
        IndexScroller.IndexChangeListener {

        fun onFavoriteToggled(clickedArtistId: String, position: Int, isFavorite: Boolean)
    }
}
