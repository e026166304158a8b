package app.sort.factory

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Completable

interface FavoritePlaylistSortFactory {
    /**
     * Builds the Completable for a favorite playlist sort condition.
     */
    fun createFavoritePlaylistSort(condition: FavoriteSortSetting.ForPlaylist): Completable
}
