/*
 * Forwards the album id to OfflineAlbumSync.deleteOfflineAlbum and returns its Completable as is,
 * so errors reach the caller.
 */
package app.notdownloaded.source

import f.a.e.offline.OfflineAlbumSync
import io.reactivex.rxjava3.core.Completable

internal class NotDownloadedAlbumSourceImpl(
    private val notDownloadedAlbumCommand: OfflineAlbumSync
) : NotDownloadedAlbumSource {

    override fun forAlbum(albumId: String): Completable {
        return notDownloadedAlbumCommand.deleteOfflineAlbum(albumId)
    }

}
