package app.search.track

/**
 * One-shot requests from the room request screen; SubmitRequest asks for the track to be
 * requested in the room.
 */
sealed class RoomRequestEvent {
    data class SubmitRequest(val trackId: String) : RoomRequestEvent()
}
