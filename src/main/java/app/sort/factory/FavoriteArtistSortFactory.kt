package app.sort.factory

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Completable

interface FavoriteArtistSortFactory {
    /**
     * Builds the Completable for a favorite artist sort condition.
     */
    fun createFavoriteArtistSort(condition: FavoriteSortSetting.ForArtist): Completable
}
