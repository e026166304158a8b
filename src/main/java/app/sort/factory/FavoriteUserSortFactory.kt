package app.sort.factory

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Completable

interface FavoriteUserSortFactory {
    /**
     * Builds the Completable for a favorite user sort condition.
     */
    fun createFavoriteUserSort(condition: FavoriteSortSetting.ForUser): Completable
}
