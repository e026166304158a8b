package app.sort.factory

import app.sort.setting.FavoriteArtistSortSaver
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import g.a.u.b.c_2

class FavoriteArtistSortFactoryImpl(
    private val favoriteArtistSortSettingCommand: FavoriteArtistSortSaver
) : FavoriteArtistSortFactory {
    /**
     * Creating the sort saves the condition; the saver's result is returned unchanged.
     */
    override fun createFavoriteArtistSort(condition: FavoriteSortSetting.ForArtist): c_2 =
        favoriteArtistSortSettingCommand.saveSortSetting(condition)
}
