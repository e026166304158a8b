package app.sort.setting

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting.ForUser
import g.a.u.b.j_2

/**
 * Supplies the favorite user sort setting as stored, converted to ForUser.
 */
interface FavoriteUserSortObserver {
    fun observeSortSetting(): j_2<ForUser>
}
