/*
 * Holds an immutable snapshot of preview player state. PreviewPlayerInfo() has no track, index 0
 * and state 1, so isPlaying is false.
 */
package fm.awa.data.preview_player.dto

import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaTrackCondition

data class PreviewPlayerInfo(
    val trackId: String? = null,
    val index: Int = 0,
    val totalTime: Long = 0,
    val state: Int = 1,
    val position: Long = 0,
    val audioType: Int = 0,
    val artistId: String? = null,
    val trackCondition: MediaTrackCondition? = null,
    val interactionLogId: LogId? = null
) {
    // States 0 and 1 do not count as playing.
    val isPlaying: Boolean
        get() {
            return state != 1 && state != 0
        }
}
