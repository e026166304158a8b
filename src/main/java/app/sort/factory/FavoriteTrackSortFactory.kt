package app.sort.factory

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Completable

interface FavoriteTrackSortFactory {
    /**
     * Builds the Completable for a favorite track sort condition.
     */
    fun createFavoriteTrackSort(condition: FavoriteSortSetting.ForTrack): Completable
}
