/*
 * Playback events, currently a request to confirm full playback mode.
 */
package app.player.detail.event

sealed class PlaybackEvent {
    data class ConfirmSetFullPlaybackMode(val mediaTrackId: String, val timeInMills: Long) :
        PlaybackEvent()
}
