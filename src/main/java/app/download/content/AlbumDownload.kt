/*
 * Runs the download of one album as a single Completable: an account check for that album, a
 * network setting check, a storage check, an album sync when needed, an update of the album's
 * not-downloaded tracks, and then the download request. Each later step is passed to andLazy as a
 * lambda, so the steps are chained in exactly this order.
 */
package app.download.content

import album.AlbumSync
import app.core.data.download.DownloadContentControllerCommand
import app.download.restriction.CheckAccountForDownloadDelegate
import app.download.restriction.DownloadStorageCheck
import app.download.restriction.NetworkRestrictionCheck
import f.a.e.offline.OfflineAlbumSync
import fm.awa.common.rx.andLazy
import fm.awa.data.download.dto.DownloadContentType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class AlbumDownload(
    private val albumDetailCommand: AlbumSync,
    private val notDownloadedAlbumCommand: OfflineAlbumSync,
    private val downloadContentControllerCommand: DownloadContentControllerCommand,
    private val checkAccountForDownloadDelegate: CheckAccountForDownloadDelegate,
    private val checkWifiSettingForDownloadDelegate: NetworkRestrictionCheck,
    private val checkDownloadStorageAvailableDelegate: DownloadStorageCheck
) : PlaylistDownloadChecker {


    override fun checkPlaylist(albumId: String): Completable {
        // subscribeOn sits at the end, so the subscription of the whole chain, starting with the
        // account check, is moved onto the io scheduler.
        return checkAccountForDownloadDelegate(DownloadContentType.ALBUM, albumId)
            .andLazy { checkWifiSettingForDownloadDelegate() }
            .andLazy { checkDownloadStorageAvailableDelegate() }
            .andLazy { albumDetailCommand.syncByIdIfNeeded(albumId) }
            .andLazy { notDownloadedAlbumCommand.updateAlbumTracks(albumId) }
            .andLazy { downloadContentControllerCommand.download(albumId, DownloadContentType.ALBUM) }
            .subscribeOn(Schedulers.io())
    }
}
