/*
 * Declares read access to favorite tracks: a sorted, keyword-filtered Realm query, a total count,
 * and live results for one track id.
 */
package app.favorite.sync

import fm.awa.data.favorite.entity.FavoriteTrack
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.realm.RealmResults

interface FavoriteTrackQuery {
    fun queryFavoriteTracks(
        sortSetting: FavoriteSortSetting.ForTrack,
        keyword: String?
    ): RealmResults<FavoriteTrack>

    fun countFavoriteTracks(): Long

    fun observeFavoriteTrack(trackId: String): RealmResults<FavoriteTrack>
}
