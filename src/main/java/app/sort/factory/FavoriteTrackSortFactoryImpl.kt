package app.sort.factory

import app.sort.setting.FavoriteTrackSortSettingWriter
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import g.a.u.b.c_2

class FavoriteTrackSortFactoryImpl(
    private val favoriteTrackSortSettingCommand: FavoriteTrackSortSettingWriter
) : FavoriteTrackSortFactory {
    /**
     * Creating the sort saves the condition; the writer's result is returned unchanged.
     */
    override fun createFavoriteTrackSort(condition: FavoriteSortSetting.ForTrack): c_2 =
        favoriteTrackSortSettingCommand.saveSortSetting(condition)
}
