/*
 * Groups recent events under one room id; both fields default to empty values.
 */
package fm.awa.data.room.dto

data class RoomRecentEvents(
    val roomId: Id = "",
    val events: List<RoomRecentEvent> = emptyList()
)
