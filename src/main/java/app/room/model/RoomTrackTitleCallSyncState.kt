/*
 * Plain value pairing a room id with a list of track ids, both empty by default.
 */
package app.room.model

data class RoomTrackTitleCallSyncState(
    val roomId: String = "",
    val syncedTrackIds: List<String> = emptyList(),
)
