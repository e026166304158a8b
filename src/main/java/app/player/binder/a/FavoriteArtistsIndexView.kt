/*
 * Declares the view side of the favourite-artists index and a bindable state holder. Callbacks
 * combine sort-filter item and index-change listening with search text changes. The state computes
 * its empty, no-match and sorted-by-name flags once per update and then notifies all bindings,
 * unlike the view state that derives them on each read.
 */
package app.player.binder.a

import androidx.databinding.BaseObservable
import fm.awa.common.extension.orFalse
import fm.awa.data.favorite.entity.FavoriteArtist
import fm.awa.data.sort_filter.dto.favorite.FavoriteArtistSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.liverpool.ui.sort_filter.IndexScroller
import f.a.g.p.sortfilter.SortFilterItem
import io.realm.RealmResults

interface FavoriteArtistsIndexView {
    fun setIndexLabelPosition(position: Int)

    interface FavoriteArtistsCallbacks : SortFilterItem.SortFilterItemListener, IndexScroller.IndexChangeListener {
        fun onSearchChanged(text: String, start: Int, fromUser: Boolean)
    }

    class FavoriteArtistsState : BaseObservable() {

        var artists: RealmResults<FavoriteArtist>? = null
            private set
        var sortSetting: FavoriteSortSetting.ForArtist? = null
            private set
        var filterText: String? = null
            private set
        private var emptyResult: Boolean = false
        private var noMatch: Boolean = false
        private var sortedByName: Boolean = false

        fun isEmptyResult(): Boolean = emptyResult
        fun isNoMatch(): Boolean = noMatch
        fun isSortedByName(): Boolean = sortedByName

        /**
         * Flags are derived from the new values before notifying: an empty list with no filter is
         * an empty result, an empty list with filter text is no match. For example, an empty list
         * with filter "a" gives noMatch true and emptyResult false; the same list with filter ""
         * gives the reverse. Sorted-by-name also needs a non-empty list.
         */
        fun update(artists: RealmResults<FavoriteArtist>?, sortSetting: FavoriteSortSetting.ForArtist?, filterText: String?) {
            this.artists = artists
            this.sortSetting = sortSetting
            this.filterText = filterText

            val isFilterEmpty = filterText.isNullOrEmpty()
            emptyResult = (artists?.isEmpty().orFalse()) && isFilterEmpty
            noMatch = (artists?.isEmpty().orFalse()) && !isFilterEmpty
            sortedByName = sortSetting?.sortCondition == FavoriteArtistSortCondition.ARTIST_NAME && artists?.isNotEmpty().orFalse()

            notifyChange()
        }
    }
}
