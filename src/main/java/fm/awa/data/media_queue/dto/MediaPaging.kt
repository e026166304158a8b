/*
 * Holds paging state for loading more media, by a next token or a next offset.
 */
package fm.awa.data.media_queue.dto

import fm.awa.data.logging.dto.LogId

data class MediaPaging(
    val id: String,
    val type: MediaPagingType,
    val nextToken: String? = null,
    @Deprecated("We are planning to use nextToken for newer API.")
    val nextOffset: Int,
    val originInteractionLogId: LogId?
)
