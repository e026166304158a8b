package app.sort.setting

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import g.a.u.b.j_2

/**
 * Exposes the favorite-track sort setting in ForTrack form through j_2.
 */
interface FavoriteTrackSortSettingReader {

    fun observe(): j_2<FavoriteSortSetting.ForTrack>
}
