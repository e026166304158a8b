/*
 * Saves a favorite-album sort condition through the saver, passing its Completable back untouched
 * so callers control subscription and threading.
 */
package app.sort.factory

import app.sort.setting.FavoriteAlbumSortSaver
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Completable

class FavoriteAlbumSortFactoryImpl(
    private val favoriteAlbumSortSettingCommand: FavoriteAlbumSortSaver
) : FavoriteAlbumSortFactory {
    override fun createFavoriteAlbumSort(condition: FavoriteSortSetting.ForAlbum): Completable =
        favoriteAlbumSortSettingCommand.saveSortSetting(condition)
}
