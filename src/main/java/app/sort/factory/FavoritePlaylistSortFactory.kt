package app.sort.factory

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import g.a.u.b.c_2

interface FavoritePlaylistSortFactory {
    /**
     * Builds the c_2 for a favorite playlist sort condition.
     */
    fun createFavoritePlaylistSort(condition: FavoriteSortSetting.ForPlaylist): c_2
}
