package app.album.detail.query

import app.album.detail.cache.AlbumAppearedPlaylistsCache
import io.reactivex.rxjava3.core.Flowable
import app.realm.d1

/**
 * Yields AlbumAppearedPlaylistsCache for an album; AlbumFetcher yields the AlbumDetailCache.
 */
interface AlbumDetailFetcherQuery {
    fun getAlbumDetail(albumId: String): Flowable<d1<AlbumAppearedPlaylistsCache>>
}
