/*
 * Bundles local playlist sources into a queue request; playlistIndex defaults to 0, trackIndex to
 * null, shuffle to NONE.
 */
package fm.awa.data.player_controller.dto

import fm.awa.data.media_player.dto.ShuffleMode

data class LocalMediaQueueSource(
    val playlistIndex: Int = 0,
    val trackIndex: Int? = null,
    val localMediaPlaylistSources: List<LocalMediaPlaylistSource>,
    val initialShuffleMode: ShuffleMode = ShuffleMode.NONE
)
