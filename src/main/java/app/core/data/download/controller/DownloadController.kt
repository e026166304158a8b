package app.core.data.download.controller

import app.core.data.download.DownloadRequest
import fm.awa.data.download.dto.DownloadContentType
import g.a.u.b.c_2

/**
 * Has the same four operations as DownloadContentControllerApi and is reached through
 * DownloadControllerProvider.
 */
interface DownloadController {
    fun cancelAll(): c_2
    fun cancel(contentId: String, contentType: DownloadContentType): c_2
    fun download(contentId: String, contentType: DownloadContentType): c_2
    fun downloadAll(requests: List<DownloadRequest>): c_2
}
