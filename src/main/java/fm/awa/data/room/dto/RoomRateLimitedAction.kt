/*
 * Enumerates three room action kinds: message, reaction and track request.
 */
package fm.awa.data.room.dto

enum class RoomRateLimitedAction {
    MESSAGE,
    REACTION,
    TRACK_REQUEST
}
