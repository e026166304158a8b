/*
 * Contract for loading appeared-playlist cache rows for one album id.
 */
package album

import app.album.detail.cache.AlbumAppearedPlaylistsCache
import io.realm.RealmResults

interface AlbumDetailSource {
    fun loadAlbumDetail(albumId: String): RealmResults<AlbumAppearedPlaylistsCache>
}
