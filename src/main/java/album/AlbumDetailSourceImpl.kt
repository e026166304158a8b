/*
 * Implements that lookup by passing the album id straight to the local data source's
 * findAlbumAppearedPlaylists and returning its results unchanged.
 */
package album

import app.album.detail.cache.AlbumAppearedPlaylistsCache
import app.album.repository.AlbumLocalDataSource
import io.realm.RealmResults

class AlbumDetailSourceImpl(
    private val albumDetailRepository: AlbumLocalDataSource
) : AlbumDetailSource {
    override fun loadAlbumDetail(albumId: String): RealmResults<AlbumAppearedPlaylistsCache> {
        return albumDetailRepository.findAlbumAppearedPlaylists(albumId)
    }
}
