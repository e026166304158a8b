/*
 * Entry point that starts checking that every downloaded file still exists.
 */
package app.download.content

import io.reactivex.rxjava3.core.Completable

/**
 * 全ダウンロードファイルの存在確認を開始する。
 */
interface AllDownloadFilesCheck {
    operator fun invoke(): Completable
}
