package app.favorite.sync

import fm.awa.data.favorite.entity.FavoriteArtist
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.realm.RealmResults

/**
 * お気に入りアーティスト情報を取得します。
 */
interface FavoriteArtistQuery {
    /**
     * お気に入りアーティストの総数を取得します。
     */
    fun getTotalCount(): Long

    /**
     * お気に入りアーティストをソートした上で取得します。
     */
    fun getSortedArtists(sort: FavoriteSortSetting.ForArtist, query: String?): RealmResults<FavoriteArtist>

    /**
     * お気に入りアーティスト情報を取得します。
     */
    fun getArtistsForUser(userId: String): RealmResults<FavoriteArtist>
}
