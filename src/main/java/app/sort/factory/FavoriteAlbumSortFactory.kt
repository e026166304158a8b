package app.sort.factory

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import g.a.u.b.c_2

interface FavoriteAlbumSortFactory {
    /**
     * Builds the c_2 for a favorite album sort condition.
     */
    fun createFavoriteAlbumSort(condition: FavoriteSortSetting.ForAlbum): c_2
}
