package app.sort.factory

import app.sort.setting.FavoriteAlbumSortSaver
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import g.a.u.b.c_2

class FavoriteAlbumSortFactoryImpl(
    private val favoriteAlbumSortSettingCommand: FavoriteAlbumSortSaver
) : FavoriteAlbumSortFactory {
    /**
     * Creating the sort saves the condition; the saver's result is returned.
     */
    override fun createFavoriteAlbumSort(condition: FavoriteSortSetting.ForAlbum): c_2 =
        favoriteAlbumSortSettingCommand.saveSortSetting(condition)
}
