/*
 * Saves a favorite-user sort condition by delegating to the writer and returning its Completable
 * without wrapping, retrying or changing it.
 */
package app.sort.factory

import app.sort.setting.FavoriteUserSortSettingWriter
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Completable

class FavoriteUserSortFactoryImpl(
    private val favoriteUserSortSettingCommand: FavoriteUserSortSettingWriter
) : FavoriteUserSortFactory {
    override fun createFavoriteUserSort(condition: FavoriteSortSetting.ForUser): Completable =
        favoriteUserSortSettingCommand.saveSortSetting(condition)
}
