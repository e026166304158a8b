/*
 * Contract for sending a typed reaction at coordinates x and y in a room.
 */
package app.room.action

import fm.awa.data.room.dto.RoomReaction
import io.reactivex.rxjava3.core.Completable

interface PostReactionUseCase {
    fun postReaction(roomId: String, reaction: RoomReaction.Type, x: Float, y: Float): Completable
}
