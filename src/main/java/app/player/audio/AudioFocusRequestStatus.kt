/*
 * Result of an audio focus request: granted, failed, delayed, or an unrecognised raw status.
 */
package app.player.audio

sealed class AudioFocusRequestStatus {
    object Granted : AudioFocusRequestStatus()
    object Failed : AudioFocusRequestStatus()
    object Delayed : AudioFocusRequestStatus()
    data class AudioFocusRequestUnknown(val status: Int) : AudioFocusRequestStatus()
}
