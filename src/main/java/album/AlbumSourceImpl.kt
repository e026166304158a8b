/*
 * Implements album loading by delegating to the favorite local data source's findAlbumDetail and
 * returning its Realm results as they come.
 */
package album

import app.album.detail.cache.AlbumDetailCache
import app.album.repository.AlbumFavoriteLocalDataSource
import io.realm.RealmResults

class AlbumSourceImpl(
    private val albumRepository: AlbumFavoriteLocalDataSource
) : AlbumSource {
    override fun loadAlbum(albumId: String): RealmResults<AlbumDetailCache> {
        return albumRepository.findAlbumDetail(albumId)
    }
}
