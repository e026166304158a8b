package app.sort.factory

import app.sort.setting.FavoriteUserSortSettingWriter
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import g.a.u.b.c_2

class FavoriteUserSortFactoryImpl(
    private val favoriteUserSortSettingCommand: FavoriteUserSortSettingWriter
) : FavoriteUserSortFactory {
    /**
     * Creating the sort saves the condition; the writer's result is returned unchanged.
     */
    override fun createFavoriteUserSort(condition: FavoriteSortSetting.ForUser): c_2 =
        favoriteUserSortSettingCommand.saveSortSetting(condition)
}
