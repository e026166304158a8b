/*
 * Implements RoomStateAction by passing the room id and request id unchanged to kickUser on the
 * room connection.
 */
package app.editroom.action

import app.room.RoomConnection

internal class RealtimeRoomStateAction(
    val roomRealtimeCommand: RoomConnection
) : RoomStateAction {
    override fun build(roomId: String, requestId: String) =
            roomRealtimeCommand.kickUser(roomId, requestId)
}
