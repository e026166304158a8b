/*
 * Implements RoomRealtimeAction by forwarding the room id and both track ids, in the same order,
 * to RoomConnection.sendChatMessage and returning its Completable.
 */
package app.room.action

import app.room.RoomConnection
import io.reactivex.rxjava3.core.Completable

class MediaTrackMoveUseCase(
    private val roomRealtimeCommand: RoomConnection
) : RoomRealtimeAction {

    override fun requestRealtimeTrackAction(roomId: String, mediaTrackId: String, destinationMediaTrackId: String): Completable {
        return roomRealtimeCommand.sendChatMessage(roomId, mediaTrackId, destinationMediaTrackId)
    }

}
