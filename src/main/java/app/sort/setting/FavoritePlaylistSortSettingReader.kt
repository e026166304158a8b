package app.sort.setting

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import g.a.u.b.j_2

/**
 * Exposes the favorite-playlist sort setting in ForPlaylist form through j_2.
 */
interface FavoritePlaylistSortSettingReader {

    fun observe(): j_2<FavoriteSortSetting.ForPlaylist>
}
