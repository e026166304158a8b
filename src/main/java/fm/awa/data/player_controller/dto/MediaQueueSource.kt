/*
 * Describes a queue built from playlist sources; by default it starts at playlist 0, with no track
 * index, no paging source and no shuffle.
 */
package fm.awa.data.player_controller.dto

import fm.awa.data.media_player.dto.ShuffleMode

data class MediaQueueSource(
    val playlistIndex: Int = 0,
    val trackIndex: Int? = null,
    val mediaPlaylistSources: List<MediaPlaylistSource>,
    val mediaPagingSource: MediaPagingSource? = null,
    val initialShuffleMode: ShuffleMode = ShuffleMode.NONE,
)
