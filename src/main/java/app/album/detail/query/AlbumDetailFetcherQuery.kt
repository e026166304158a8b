package app.album.detail.query

import app.album.detail.cache.AlbumAppearedPlaylistsCache
import g.a.u.b.j_2
import app.realm.d1

/**
 * Yields AlbumAppearedPlaylistsCache for an album; AlbumFetcher yields the AlbumDetailCache.
 */
interface AlbumDetailFetcherQuery {
    fun getAlbumDetail(albumId: String): j_2<d1<AlbumAppearedPlaylistsCache>>
}
