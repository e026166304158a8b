package app.favorite.editplaylist.artist

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import fm.awa.common.extension.orFalse
import fm.awa.data.sort_filter.dto.favorite.FavoriteArtistSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.data.favorite.entity.FavoriteArtist
import fm.awa.liverpool.ui.sort_filter.IndexScroller
import f.a.g.p.sortfilter.SortFilterItem
import io.realm.RealmResults

interface FavoriteArtistSortView {
    fun setIndexLabelPosition(charPosition: Int)

    /**
     * Lets one object receive filter, index scroller and selection callbacks.
     */
    interface ArtistSelectionEvents : SortFilterItem.SortFilterItemListener, IndexScroller.IndexScrollerListener {
        fun onArtistSelectionChanged(artistId: String, selected: Boolean)
    }

    class FavoriteArtistSelectionState: BaseObservable() {

        @get:Bindable
        var artists: RealmResults<FavoriteArtist>? = null
            private set

        @get:Bindable
        var sortSetting: FavoriteSortSetting.ForArtist? = null
            private set

        val isEmptyState: Boolean
            /**
             * Null artists means not loaded yet, so this stays false until a list arrives.
             */
            @Bindable get() = artists?.isEmpty() == true && searchText.isNullOrEmpty()

        val hasResults: Boolean
            /**
             * True when a search text is set but the loaded list is empty.
             */
            @Bindable get() = artists?.isEmpty() == true && !searchText.isNullOrEmpty()

        val isNameSortWithArtists: Boolean
            @Bindable get() {
                return (sortSetting?.sortCondition == FavoriteArtistSortCondition.ARTIST_NAME)
                        && artists?.isNotEmpty().orFalse()
            }

        @get:Bindable
        var searchText: String? = null
            private set

        /**
         * The only way to update the state; one notifyChange after all three fields so bindings
         * re-read the derived values together.
         */
        fun setState(
                artists: RealmResults<FavoriteArtist>?,
                sortSetting: FavoriteSortSetting.ForArtist?,
                searchText: String?
        ) {
            this.artists = artists
            this.sortSetting = sortSetting
            this.searchText = searchText
            notifyChange()
        }
    }
}
