package app.favorite.sync

import app.favorite.sync.entity.FavoriteAlbum
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import app.realm.d1

interface FavoriteAlbumQuery {
    /**
     * A null keyword stays null rather than becoming empty.
     */
    fun queryFavoriteAlbums(sortSetting: FavoriteSortSetting.ForAlbum, keyword: String?): d1<FavoriteAlbum>

    fun findFavoriteAlbum(albumId: String): d1<FavoriteAlbum>
}
