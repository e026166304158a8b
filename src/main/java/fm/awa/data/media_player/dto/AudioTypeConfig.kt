/*
 * Pairs a requested playback mode with a subscription status and artist ids; FREE status always
 * falls back to HIGHLIGHT.
 */
package fm.awa.data.media_player.dto

import fm.awa.data.subscription.dto.Status

data class AudioTypeConfig(
    val playbackMode: PlaybackMode,
    val status: Status,
    val artistIds: List<String>
) {

    fun availablePlaybackMode(): PlaybackMode {
        return if (status == Status.FREE) {
            PlaybackMode.HIGHLIGHT
        } else {
            playbackMode
        }
    }

    /**
     * True for FREE (forced HIGHLIGHT), for a HIGHLIGHT request, and for ARTIST_PLAN even when
     * FULL is requested.
     */
    val stationApiHighlightParameter: Boolean
        get() = (availablePlaybackMode() == PlaybackMode.HIGHLIGHT || status == Status.ARTIST_PLAN)

}
