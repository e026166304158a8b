package app.roomschedule

/**
 * Where the room schedule list sends the user; emitted by RoomSchedulesViewModel and handled by
 * RoomSchedulesFragment.
 */
sealed class RoomSchedulesNavigation {
    data class ToRoom(val roomId: String) : RoomSchedulesNavigation()
}
