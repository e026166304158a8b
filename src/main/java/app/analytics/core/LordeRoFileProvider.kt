package app.analytics.core

import android.net.Uri
import app.diagnostics.LogExport
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * [LogExport]によって収集ログのファイルを作成し、そのUriを提供する。
 */
class LordeRoFileProvider(
    private val lordeRoRepository: LogExport,
) : ShareUriProvider {

    /**
     * exportLogs runs inside the block passed to fromCallable, not when getShareUri itself is called.
     */
    override fun getShareUri(): Single<Uri> =
        Single.fromCallable { lordeRoRepository.exportLogs() }
            // ファイルIOを含むのでIOスケジューラで実行する
            .subscribeOn(Schedulers.io())
}
