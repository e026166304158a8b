/*
 * Contract for loading album detail cache rows for one album id.
 */
package album

import app.album.detail.cache.AlbumDetailCache
import io.realm.RealmResults

interface AlbumSource {
    fun loadAlbum(albumId: String): RealmResults<AlbumDetailCache>
}
