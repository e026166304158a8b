/*
 * Holds one playlist to queue: an optional playlist ID, optional track IDs, its type and its
 * interaction log ID.
 */
package fm.awa.data.player_controller.dto

import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType

data class MediaPlaylistSource(
    val playlistId: String? = null,
    val trackIds: List<String>? = null,
    val type: MediaPlaylistType,
    val interactionLogId: LogId?,
)
