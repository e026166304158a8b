package album

import app.album.detail.cache.AlbumDetailCache
import app.realm.d1

interface AlbumSource {
    /**
     * Loads the stored detail entry for one album id.
     */
    fun loadAlbum(albumId: String): d1<AlbumDetailCache>
}
