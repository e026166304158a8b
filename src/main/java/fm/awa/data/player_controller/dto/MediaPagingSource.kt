/*
 * Identifies a paged media source by id and type; nextToken defaults to null, interactionLogId
 * must be passed explicitly.
 */
package fm.awa.data.player_controller.dto

import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPagingType

data class MediaPagingSource(
    val id: String,
    val type: MediaPagingType,
    val nextToken: String? = null,
    val interactionLogId: LogId?
)
