/*
 * Lists the audio focus outcomes; AudioFocusUnknown carries the raw integer focus change.
 */
package app.player.audio

sealed class AudioFocusResult {
    object LostTransient : AudioFocusResult()
    object Lost : AudioFocusResult()
    object Gained : AudioFocusResult()
    object Ducked : AudioFocusResult()
    data class AudioFocusUnknown(val focusChange: Int) : AudioFocusResult()
}
