/*
 * Declares a stream of favorite-artist result sets, ordered by a sort setting and narrowed by an
 * optional keyword.
 */
package favorite.repository

import fm.awa.data.favorite.entity.FavoriteArtist
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface FavoriteArtistSource {
    /**
     * keyWord is nullable, so callers may omit it.
     */
    fun observeSortedArtists(
        sortSetting: FavoriteSortSetting.ForArtist,
        keyWord: String?,
    ): Flowable<RealmResults<FavoriteArtist>>
}
