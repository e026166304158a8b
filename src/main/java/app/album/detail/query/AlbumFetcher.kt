package app.album.detail.query

import app.album.detail.cache.AlbumDetailCache
import g.a.u.b.j_2
import io.realm.RealmResults

/**
 * Query side for the AlbumDetailCache of one album id.
 */
interface AlbumFetcher {
    fun getAlbum(albumId: String): j_2<RealmResults<AlbumDetailCache>>
}
