/*
 * Holds three last-action timestamps for a room, each 0 by default.
 */
package fm.awa.data.room.dto

data class RoomLastActionTime(
    val lastMessageTime: Long = 0L,
    val lastReactionTime: Long = 0L,
    val lastTrackRequestTime: Long = 0L
)
