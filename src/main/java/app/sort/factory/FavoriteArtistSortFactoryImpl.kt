/*
 * Forwards a favorite-artist sort condition to the saver and returns the Completable it yields,
 * adding no transformation, retry or error mapping.
 */
package app.sort.factory

import app.sort.setting.FavoriteArtistSortSaver
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Completable

class FavoriteArtistSortFactoryImpl(
    private val favoriteArtistSortSettingCommand: FavoriteArtistSortSaver
) : FavoriteArtistSortFactory {
    override fun createFavoriteArtistSort(condition: FavoriteSortSetting.ForArtist): Completable =
        favoriteArtistSortSettingCommand.saveSortSetting(condition)
}
