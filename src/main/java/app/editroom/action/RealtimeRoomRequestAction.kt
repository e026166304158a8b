/*
 * Implements RoomRequestAction by forwarding the room id and request id unchanged to
 * requestRoomUpdate on the room connection.
 */
package app.editroom.action

import app.room.RoomConnection

internal class RealtimeRoomRequestAction(
    val roomRealtimeCommand: RoomConnection
) : RoomRequestAction {
    override fun build(roomId: String, requestId: String) =
            roomRealtimeCommand.requestRoomUpdate(roomId, requestId)
}
