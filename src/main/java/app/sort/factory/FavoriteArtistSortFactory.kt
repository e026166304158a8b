package app.sort.factory

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import g.a.u.b.c_2

interface FavoriteArtistSortFactory {
    /**
     * Builds the c_2 for a favorite artist sort condition.
     */
    fun createFavoriteArtistSort(condition: FavoriteSortSetting.ForArtist): c_2
}
