/*
 * Invoking returns OfflineAlbumSync.deleteAllOfflineAlbums as is, with no retry, so its errors
 * reach the subscriber.
 */
package app.notdownloaded.source

import f.a.e.offline.OfflineAlbumSync
import io.reactivex.rxjava3.core.Completable

internal class NotDownloadedAllAlbumsSourceImpl(
    private val notDownloadedAlbumCommand: OfflineAlbumSync
) : NotDownloadedAllAlbumsSource {

    override fun invoke(): Completable = notDownloadedAlbumCommand.deleteAllOfflineAlbums()

}
