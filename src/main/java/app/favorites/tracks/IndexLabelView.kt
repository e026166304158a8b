/*
 * Declares a view that can move its index label to a position. It also nests two related types.
 * The first is a screen state that works out its empty and index flags once, inside update. The
 * second is a single listener type that combines four callback interfaces.
 */
package app.favorites.tracks

import fm.awa.data.favorite.entity.FavoriteTrack
import app.player.shuffle.ShuffleComponent
import f.a.g.p.sortfilter.SortFilterItem
import androidx.databinding.BaseObservable
import fm.awa.common.extension.orFalse
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.data.sort_filter.dto.favorite.FavoriteTrackSortCondition
import fm.awa.liverpool.ui.sort_filter.IndexScroller
import io.realm.RealmResults

interface IndexLabelView {
    class FavoriteTracksScreenState() : BaseObservable() {
        var items: RealmResults<FavoriteTrack>? = null
            private set
        var filterText: String? = null
            private set
        var sortSetting: FavoriteSortSetting.ForTrack? = null
            private set
        /**
         * Unlike FavoriteTracksState, these flags are cached. They reflect the last update call
         * and only change when update is called again.
         */
        private var showNoTracks = false
        private var showNoResults = false
        private var showIndex = false

        fun update(items: RealmResults<FavoriteTrack>?, sortSetting: FavoriteSortSetting.ForTrack?, filterText: String?) {
            this.items = items
            this.sortSetting = sortSetting
            this.filterText = filterText

            // Empty items with filter text "a" give showNoResults true and showNoTracks false.
            // Null items make both flags false.
            showNoTracks = items?.isEmpty().orFalse() && !hasActiveFilter
            showNoResults = items?.isEmpty().orFalse() && hasActiveFilter
            when (this.sortSetting?.sortCondition) {
                FavoriteTrackSortCondition.TRACK_NAME,
                FavoriteTrackSortCondition.ARTIST_NAME -> {
                    // Null items give false, so the index stays hidden.
                    showIndex = items?.isNotEmpty().orFalse()
                }
                else -> {
                    showIndex = false
                }
            }
            notifyChange()
        }

        val isEmptyState: Boolean
            get() = showNoTracks

        val hasActiveFilter: Boolean
            get() = filterText.isNullOrEmpty().not() || sortSetting?.filterByOffline.orFalse()

        val isFilteredEmpty: Boolean
            get() = showNoResults

        val isIndexShown: Boolean
            get() = showIndex
    }

    /**
     * Merges four listener interfaces so one object can serve the adapter, the sort-filter item,
     * the shuffle control and the index scroller.
     */
    interface FavoriteTracksListeners : FavoriteTrackAdapter.FavoriteTrackListener, SortFilterItem.SortFilterItemListener, ShuffleComponent.ShuffleListener, IndexScroller.IndexChangeListener {
    }

    fun setIndexLabelPosition(position: Int)
}
