/*
 * Describes a radio queue built from station playlist sources; the playlist and track indexes both
 * default to 0.
 */
package fm.awa.data.player_controller.dto

data class RadioMediaQueueSource(
    val playlistIndex: Int = 0,
    val trackIndex: Int = 0,
    val radioMediaPlaylistSources: List<RadioMediaPlaylistSource>,
    val mediaPagingSource: MediaPagingSource? = null,
)
