/*
 * Pairs a content id with its content type to name one item for batch download.
 */
package app.core.data.download

import fm.awa.data.download.dto.DownloadContentType

data class DownloadRequest(
    val contentId: String,
    val contentType: DownloadContentType
)
