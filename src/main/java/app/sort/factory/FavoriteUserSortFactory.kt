package app.sort.factory

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import g.a.u.b.c_2

interface FavoriteUserSortFactory {
    /**
     * Builds the c_2 for a favorite user sort condition.
     */
    fun createFavoriteUserSort(condition: FavoriteSortSetting.ForUser): c_2
}
