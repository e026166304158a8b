/*
 * Describes one playlist of local tracks for the player; only type is required, the other fields
 * default to null.
 */
package fm.awa.data.player_controller.dto

import app.local.library.model.LocalTrack
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType

data class LocalMediaPlaylistSource(
    val playlistId: String? = null,
    val localTracks: List<LocalTrack>? = null,
    val type: MediaPlaylistType,
    val playingFrom: String? = null
) {

    /**
     * Always null, so these sources never carry an interaction log id.
     */
    val interactionLogId: LogId?
        get() = null
}
