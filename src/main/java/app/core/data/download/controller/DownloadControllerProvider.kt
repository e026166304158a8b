package app.core.data.download.controller

import g.a.u.b.y

/**
 * DownloadContentControllerApiImpl calls get again for every operation instead of keeping the
 * controller.
 */
interface DownloadControllerProvider {
    fun get(): y<DownloadController>
}
