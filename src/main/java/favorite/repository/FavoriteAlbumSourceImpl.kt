/*
 * Adapts FavoriteAlbumQuery to FavoriteAlbumSource by passing the sort setting and keyword through
 * unchanged.
 */
package favorite.repository

import app.favorite.sync.FavoriteAlbumQuery
import fm.awa.data.favorite.entity.FavoriteAlbum
import app.resources.deferFlowable
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

internal class FavoriteAlbumSourceImpl(private val favoriteAlbumQuery: FavoriteAlbumQuery) : FavoriteAlbumSource {
    override fun observeSortedAlbums(
        sortSetting: FavoriteSortSetting.ForAlbum,
        keyWord: String?,
    ): Flowable<RealmResults<FavoriteAlbum>> {
        // queryFavoriteAlbums sits inside the deferFlowable lambda, so it does not run when this
        // method is called. A null keyWord is forwarded as null.
        return deferFlowable { favoriteAlbumQuery.queryFavoriteAlbums(sortSetting, keyWord) }
    }

}
