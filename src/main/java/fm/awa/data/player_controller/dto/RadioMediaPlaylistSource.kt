/*
 * Holds one radio station's playlist to queue: the station ID, its station tracks, an optional
 * seed ID, a display name, the type and the interaction log ID.
 */
package fm.awa.data.player_controller.dto

import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.radio.dto.StationTrack

data class RadioMediaPlaylistSource(
    val stationId: String,
    val stationTracks: List<StationTrack>,
    val stationSeedId: String?,
    val displayName: String,
    val type: MediaPlaylistType,
    val interactionLogId: LogId?,
)
