/*
 * Holds a playlist position and a track position as two integers.
 */
package fm.awa.data.media_queue.dto

data class MediaPosition(
    val playlistPosition: Int,
    val trackPosition: Int
)
