package app.core.data.download.api

import app.core.data.download.DownloadRequest
import fm.awa.data.download.dto.DownloadContentType
import g.a.u.b.c_2

/**
 * Lets callers run these operations without getting a DownloadController themselves.
 */
interface DownloadContentControllerApi {
    fun cancelAll(): c_2
    fun cancel(contentId: String, contentType: DownloadContentType): c_2
    fun download(contentId: String, contentType: DownloadContentType): c_2
    fun downloadAll(requests: List<DownloadRequest>): c_2
}
