/*
 * Immutable record of unsent play time and a background-finished flag, defaulting to zero and
 * false.
 */
package app.playback.time

data class FreePlaybackTime(
    val playTimeNotSent: Long = 0L,
    val playTimeFinishedInBackground: Boolean = false
)
