/*
 * Pairs a room id with a list of activity events; both fields have defaults, so it can be built
 * with no arguments.
 */
package fm.awa.data.room.dto

data class RoomRealtimeActivityEvents(
    val roomId: String = "",

    val events: List<RoomActivityEvent> = emptyList()
)
