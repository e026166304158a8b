/*
 * Adapts FavoriteArtistQuery to FavoriteArtistSource by forwarding the sort setting and keyword
 * unchanged to getSortedArtists.
 */
package favorite.repository

import app.favorite.sync.FavoriteArtistQuery
import fm.awa.data.favorite.entity.FavoriteArtist
import app.resources.deferFlowable
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

internal class FavoriteArtistSourceImpl(private val favoriteArtistQuery: FavoriteArtistQuery) : FavoriteArtistSource {
    override fun observeSortedArtists(
        sortSetting: FavoriteSortSetting.ForArtist,
        keyWord: String?,
    ): Flowable<RealmResults<FavoriteArtist>> {
        // getSortedArtists is called from the deferFlowable lambda, not directly by
        // observeSortedArtists. A null keyWord is forwarded as null.
        return deferFlowable { favoriteArtistQuery.getSortedArtists(sortSetting, keyWord) }
    }

}
