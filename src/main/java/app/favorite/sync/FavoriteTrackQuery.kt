package app.favorite.sync

import app.favorite.sync.entity.FavoriteTrack
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import app.realm.d1

interface FavoriteTrackQuery {
    /**
     * Results are filtered by keyword and ordered by sortSetting.
     */
    fun queryFavoriteTracks(
        sortSetting: FavoriteSortSetting.ForTrack,
        keyword: String?
    ): d1<FavoriteTrack>

    fun countFavoriteTracks(): Long

    fun observeFavoriteTrack(trackId: String): d1<FavoriteTrack>
}
