/*
 * Contract for checking a target DownloadStorage's capacity and switching to it.
 */
package app.download.content

import fm.awa.data.download.dto.DownloadStorage
import io.reactivex.rxjava3.core.Completable

/**
 * DownloadStorage の容量を確認して保存先を切り替える。
 */
interface DownloadStorageCheck {
    fun check(downloadStorage: DownloadStorage): Completable
}
