/*
 * Checks whether an album may be downloaded and then starts its download. The account check for
 * the album id runs first, followed by the network-restriction and storage checks, each attached
 * with andLazy. The whole check chain is subscribed on the IO scheduler. The download command for
 * the same id and the ALBUM type is attached with andThen, so it is subscribed only after the
 * checks complete, and an error from the check chain ends the Completable before any download
 * begins.
 */
package app.download.content

import app.download.restriction.CheckAccountForDownloadDelegate
import app.download.restriction.DownloadStorageCheck
import app.download.restriction.NetworkRestrictionCheck
import app.core.data.download.DownloadContentControllerCommand
import fm.awa.common.rx.andLazy
import fm.awa.data.download.dto.DownloadContentType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class AlbumDownloadCheckerImpl(
    private val checkAccountForDownloadDelegate: CheckAccountForDownloadDelegate,
    private val downloadContentControllerCommand: DownloadContentControllerCommand,
    private val checkWifiSettingForDownloadDelegate: NetworkRestrictionCheck,
    private val checkDownloadStorageAvailableDelegate: DownloadStorageCheck
) : AlbumDownloadChecker {

    override fun checkAlbum(albumId: String): Completable {
        val contentType = DownloadContentType.ALBUM

        return checkAccountForDownloadDelegate(contentType, albumId)
            .andLazy {
                // ネットワーク制約チェック
                checkWifiSettingForDownloadDelegate()
            }
            .andLazy {
                // ストレージ容量チェック
                checkDownloadStorageAvailableDelegate()
            }
            .subscribeOn(Schedulers.io())
            .andThen(downloadContentControllerCommand.download(albumId, contentType))
    }
}
