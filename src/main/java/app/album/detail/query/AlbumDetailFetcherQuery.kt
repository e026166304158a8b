package app.album.detail.query

import app.album.detail.cache.AlbumAppearedPlaylistsCache
import g.a.u.b.j_2
import io.realm.RealmResults

/**
 * Yields AlbumAppearedPlaylistsCache for an album; AlbumFetcher yields the AlbumDetailCache.
 */
interface AlbumDetailFetcherQuery {
    fun getAlbumDetail(albumId: String): j_2<RealmResults<AlbumAppearedPlaylistsCache>>
}
