/*
 * Declares a stream of favorite-album result sets, ordered by a sort setting and narrowed by an
 * optional keyword.
 */
package favorite.repository

import fm.awa.data.favorite.entity.FavoriteAlbum
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface FavoriteAlbumSource {
    /**
     * keyWord is nullable, so callers may omit it.
     */
    fun observeSortedAlbums(
        sortSetting: FavoriteSortSetting.ForAlbum,
        keyWord: String?,
    ): Flowable<RealmResults<FavoriteAlbum>>
}
