package app.album.repository

import app.album.detail.cache.AlbumDetailCache
import app.realm.d1

interface AlbumFavoriteLocalDataSource {

    fun findAlbumDetail(albumId: String): d1<AlbumDetailCache>

    /**
     * Changes only an album that is already cached.
     */
    fun setFavorite(albumId: String, isFavorite: Boolean)
}
