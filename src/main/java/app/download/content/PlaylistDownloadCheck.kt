/*
 * Gates a playlist download by chaining, with andLazy and in this order, account authorization for
 * the playlist ID, the Wi-Fi setting check and the storage check, and finally calling
 * DownloadContentControllerCommand.download with the playlist ID and PLAYLIST type. It mirrors the
 * track gate, differing only in content type and ID.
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
 * プレイリストの Download ゲート。
 *
 * Track 用の [TrackDownloadGateImpl] と対をなす Playlist 版で、挙動は同じ
 * （account 認可 → Wifi 設定 → ストレージ容量チェック → DownloadContentControllerCommand に投入）。
 */
class PlaylistDownloadGateImpl(
    private val downloadContentControllerCommand: DownloadContentControllerCommand,
    private val checkAccountForDownloadDelegate: CheckAccountForDownloadDelegate,
    private val checkWifiSettingForDownloadDelegate: NetworkRestrictionCheck,
    private val checkDownloadStorageAvailableDelegate: DownloadStorageCheck,
) : PlaylistDownloadChecker {
    /**
     * The storage step uses the restriction package's DownloadStorageCheck invoked with no
     * argument, not this package's check(downloadStorage), so no target storage is switched here.
     */
    override fun checkPlaylist(playlistId: String): Completable {
        // subscribeOn applies to the account check, so its subscription happens on RxJava's io
        // scheduler rather than the caller's thread.
        return checkAccountForDownloadDelegate(DownloadContentType.PLAYLIST, playlistId)
            .subscribeOn(Schedulers.io())
            .andLazy { checkWifiSettingForDownloadDelegate.invoke() }
            .andLazy { checkDownloadStorageAvailableDelegate.invoke() }
            .andLazy { downloadContentControllerCommand.download(playlistId, DownloadContentType.PLAYLIST) }
    }
}
