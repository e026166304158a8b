package app.sort.setting

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import g.a.u.b.j_2

interface FavoriteArtistSortSettingSource {

    /**
     * Supplies the current favorite-artist sort setting wrapped in j_2.
     */
    fun getSortSetting(): j_2<FavoriteSortSetting.ForArtist>
}
