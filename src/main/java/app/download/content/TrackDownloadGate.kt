package app.download.content

import io.reactivex.rxjava3.core.Completable

/**
 * Track DL 着手 gate (account 認可 / Wifi 設定 / ストレージ容量チェック 経由結線)。
 */
interface TrackDownloadGate {
    /**
     * In TrackDownloadGateImpl, trackId goes to the account check and then to enqueue as TRACK.
     */
    fun checkTrack(trackId: String): Completable
}
