package app.room.model

/**
 * Which tracks of a room already have their title-call decorations stored: the room's id and the
 * synced track ids. A fresh state belongs to no room.
 */
data class RoomTrackSyncState(
    val roomId: String = "",
    val syncedTrackIds: List<String> = emptyList()
)
