/*
 * Gates a track download by chaining, with andLazy and in this order, account authorization for
 * the track ID, the Wi-Fi setting check and the storage check, and finally calling
 * DownloadContentControllerCommand.download with the track ID and TRACK type. Later steps are
 * passed as lambdas, so each source is built inside andLazy rather than up front.
 */
package app.download.content

import app.core.data.download.DownloadContentControllerCommand
import app.download.restriction.CheckAccountForDownloadDelegate
import app.download.restriction.DownloadStorageCheck
import app.download.restriction.NetworkRestrictionCheck
import fm.awa.common.rx.andLazy
import fm.awa.data.download.dto.DownloadContentType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Track の Download ゲート。
 *
 * 順次ゲート:
 *   1. [CheckAccountForDownloadDelegate] — account の認可
 *   2. [NetworkRestrictionCheck] — Wifi 設定
 *   3. [DownloadStorageCheck] — ストレージ容量チェック
 * 全て通った後 [DownloadContentControllerCommand.enqueue] に投げる。
 */
class TrackDownloadGateImpl(
    private val downloadContentControllerCommand: DownloadContentControllerCommand,
    private val checkAccountForDownloadDelegate: CheckAccountForDownloadDelegate,
    private val checkWifiSettingForDownloadDelegate: NetworkRestrictionCheck,
    private val checkDownloadStorageAvailableDelegate: DownloadStorageCheck,
) : TrackDownloadGate {
    /**
     * The storage step uses the restriction package's DownloadStorageCheck without a target
     * storage, unlike DownloadStorageAvailableCheck.check in this package.
     */
    override fun checkTrack(trackId: String): Completable {
        // subscribeOn moves the account check's subscription onto RxJava's io scheduler, off the
        // calling thread.
        return checkAccountForDownloadDelegate(DownloadContentType.TRACK, trackId)
            .subscribeOn(Schedulers.io())
            .andLazy { checkWifiSettingForDownloadDelegate.invoke() }
            .andLazy { checkDownloadStorageAvailableDelegate.invoke() }
            .andLazy { downloadContentControllerCommand.download(trackId, DownloadContentType.TRACK) }
    }
}
