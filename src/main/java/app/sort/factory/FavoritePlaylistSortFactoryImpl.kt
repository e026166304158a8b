/*
 * Turns a favorite-playlist sort condition into the writer's save Completable, returned as is, so
 * errors and completion come directly from the writer.
 */
package app.sort.factory

import app.sort.setting.FavoritePlaylistSortSettingWriter
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Completable

class FavoritePlaylistSortFactoryImpl(
    private val favoritePlaylistSortSettingCommand: FavoritePlaylistSortSettingWriter
) : FavoritePlaylistSortFactory {
    override fun createFavoritePlaylistSort(condition: FavoriteSortSetting.ForPlaylist): Completable =
        favoritePlaylistSortSettingCommand.saveSortSetting(condition)
}
