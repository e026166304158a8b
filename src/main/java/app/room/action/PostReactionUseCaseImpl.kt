/*
 * Sends a reaction by forwarding room id, type and coordinates unchanged to
 * RoomConnection.sendReaction.
 */
package app.room.action

import app.room.RoomConnection
import fm.awa.data.room.dto.RoomReaction
import io.reactivex.rxjava3.core.Completable

class PostReactionUseCaseImpl(
    private val roomRealtimeCommand: RoomConnection
) : PostReactionUseCase {
    override fun postReaction(roomId: String, reaction: RoomReaction.Type, x: Float, y: Float): Completable {
        return roomRealtimeCommand.sendReaction(roomId, reaction, x, y)
    }
}
