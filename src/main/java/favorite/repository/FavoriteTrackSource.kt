/*
 * Declares a stream of favorite-track result sets, ordered by a sort setting and narrowed by an
 * optional keyword.
 */
package favorite.repository

import fm.awa.data.favorite.entity.FavoriteTrack
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface FavoriteTrackSource {
    /**
     * keyWord is nullable, so callers may omit it.
     */
    fun observeSortedTracks(
        sortSetting: FavoriteSortSetting.ForTrack, keyWord: String?,
    ): Flowable<RealmResults<FavoriteTrack>>
}
