/*
 * Declares read-side lookups of stored favorite albums, which return Realm result sets that are
 * either filtered and sorted or matched by album ID.
 */
package app.favorite.sync

import fm.awa.data.favorite.entity.FavoriteAlbum
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.realm.RealmResults

interface FavoriteAlbumQuery {
    fun queryFavoriteAlbums(sortSetting: FavoriteSortSetting.ForAlbum, keyword: String?): RealmResults<FavoriteAlbum>

    fun findFavoriteAlbum(albumId: String): RealmResults<FavoriteAlbum>
}
