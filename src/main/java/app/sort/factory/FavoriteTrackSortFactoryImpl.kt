/*
 * Passes a favorite-track sort condition to the writer and returns its Completable unchanged,
 * leaving scheduling and error handling to the caller.
 */
package app.sort.factory

import app.sort.setting.FavoriteTrackSortSettingWriter
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Completable

class FavoriteTrackSortFactoryImpl(
    private val favoriteTrackSortSettingCommand: FavoriteTrackSortSettingWriter
) : FavoriteTrackSortFactory {
    override fun createFavoriteTrackSort(condition: FavoriteSortSetting.ForTrack): Completable =
        favoriteTrackSortSettingCommand.saveSortSetting(condition)
}
