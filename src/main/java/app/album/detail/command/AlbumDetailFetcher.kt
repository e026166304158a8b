package app.album.detail.command

import io.reactivex.rxjava3.core.Completable

/**
 * Command side for one album; the implementation here delegates to AlbumSync.syncById.
 */
interface AlbumDetailFetcher {
    fun fetchAlbumDetail(albumId: String): Completable
}
