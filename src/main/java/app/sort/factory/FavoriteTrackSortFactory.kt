package app.sort.factory

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import g.a.u.b.c_2

interface FavoriteTrackSortFactory {
    /**
     * Builds the c_2 for a favorite track sort condition.
     */
    fun createFavoriteTrackSort(condition: FavoriteSortSetting.ForTrack): c_2
}
