/*
 * Wraps one playback position as a Long in an immutable data class.
 */
package fm.awa.data.media_player.dto

data class PlaybackPosition(val position: Long)
