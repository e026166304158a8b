package album

import app.album.detail.cache.AlbumAppearedPlaylistsCache
import app.realm.d1

interface AlbumDetailSource {
    /**
     * Looks up the appeared-playlists entry stored for one album id.
     */
    fun loadAlbumDetail(albumId: String): d1<AlbumAppearedPlaylistsCache>
}
