package app.sort.factory

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Completable

interface FavoriteAlbumSortFactory {
    /**
     * Builds the Completable for a favorite album sort condition.
     */
    fun createFavoriteAlbumSort(condition: FavoriteSortSetting.ForAlbum): Completable
}
