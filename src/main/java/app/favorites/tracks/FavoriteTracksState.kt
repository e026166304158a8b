/*
 * Observable state for the favorite tracks screen. update replaces the items, sort setting and
 * filter together, then notifies bindings. The derived flags are computed each time they are read.
 */
package app.favorites.tracks

import fm.awa.data.favorite.entity.FavoriteTrack
import androidx.databinding.BaseObservable
import fm.awa.common.extension.orFalse
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.data.sort_filter.dto.favorite.FavoriteTrackSortCondition
import io.realm.RealmResults

class FavoriteTracksState : BaseObservable() {

    var items: RealmResults<FavoriteTrack>? = null
        private set

    var filterText: String? = null
        private set

    var sortSetting: FavoriteSortSetting.ForTrack? = null
        private set

    fun update(items: RealmResults<FavoriteTrack>?, sortSetting: FavoriteSortSetting.ForTrack?, filterText: String?) {
        this.items = items
        this.sortSetting = sortSetting
        this.filterText = filterText
        notifyChange()
    }

    /**
     * Null items give false, because orFalse maps null to false. Empty items with no filter give
     * true.
     */
    val isEmptyState: Boolean
        get() = items?.isEmpty().orFalse() && !hasActiveFilter

    /**
     * The filter counts as active if the filter text is non-empty or the offline filter is on.
     */
    val hasActiveFilter: Boolean
        get() = filterText.isNullOrEmpty().not() || sortSetting?.filterByOffline.orFalse()

    val isFilteredEmpty: Boolean
        get() = items?.isEmpty().orFalse() && hasActiveFilter

    /**
     * Shown only when sorting by track or artist name and the list has items.
     */
    val isIndexShown: Boolean
        get() {
            return (sortSetting?.sortCondition == FavoriteTrackSortCondition.TRACK_NAME || sortSetting?.sortCondition == FavoriteTrackSortCondition.ARTIST_NAME) &&
                    items.isNullOrEmpty().not()
        }
}
