package app.album.detail.command

import album.AlbumSync
import io.reactivex.rxjava3.core.Completable

class AlbumDetailFetcherImpl(
    private val albumDetailCommand: AlbumSync
) : AlbumDetailFetcher {

    /**
     * Passes albumId straight to syncById with no check of its own.
     */
    override fun fetchAlbumDetail(albumId: String): Completable =
        albumDetailCommand.syncById(albumId)

}
