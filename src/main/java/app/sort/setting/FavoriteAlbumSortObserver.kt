package app.sort.setting

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting.ForAlbum
import g.a.u.b.j_2

/**
 * Exposes the stored favorite album sort setting as ForAlbum values.
 */
interface FavoriteAlbumSortObserver {
    fun observeSortSetting(): j_2<ForAlbum>
}
