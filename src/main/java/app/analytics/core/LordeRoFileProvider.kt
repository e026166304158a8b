package app.analytics.core

import android.net.Uri
import app.diagnostics.LogExport
import g.a.u.b.y
import g.a.u.l.a

/**
 * [LogExport]によって収集ログのファイルを作成し、そのUriを提供する。
 */
class LordeRoFileProvider(
    private val lordeRoRepository: LogExport,
) : ShareUriProvider {

    /**
     * createLogFile runs inside the block passed to y.t, not when getShareUri itself is called.
     */
    override fun getShareUri(): y<Uri> =
        y.t { lordeRoRepository.createLogFile() }
            // ファイルIOを含むのでIOスケジューラで実行する
            .H(a.c())
}
