/*
 * Fulfils album downloads by delegating to AlbumSync's syncByIdIfNeeded, returning its Completable
 * unchanged.
 */
package app.album.download

import album.AlbumSync
import io.reactivex.rxjava3.core.Completable

class AlbumDownloadProviderImpl(private val albumDetailCommand: AlbumSync) : AlbumDownloadProvider {
    override fun downloadAlbum(albumId: String): Completable {
        return albumDetailCommand.syncByIdIfNeeded(albumId)
    }
}
