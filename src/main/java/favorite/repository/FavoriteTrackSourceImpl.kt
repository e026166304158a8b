/*
 * Adapts FavoriteTrackQuery to FavoriteTrackSource by forwarding the sort setting and keyword
 * unchanged to queryFavoriteTracks.
 */
package favorite.repository

import app.favorite.sync.FavoriteTrackQuery
import fm.awa.data.favorite.entity.FavoriteTrack
import app.resources.deferFlowable
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

internal class FavoriteTrackSourceImpl(private val favoriteTrackQuery: FavoriteTrackQuery):FavoriteTrackSource {
    override fun observeSortedTracks(
        sortSetting: FavoriteSortSetting.ForTrack,
        keyWord: String?,
    ): Flowable<RealmResults<FavoriteTrack>> {
        // queryFavoriteTracks runs from the deferFlowable lambda, not when this method is called.
        // A null keyWord is forwarded as null.
        return deferFlowable { favoriteTrackQuery.queryFavoriteTracks(sortSetting, keyWord) }
    }

}
