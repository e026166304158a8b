/*
 * Declares the actions a client performs in a room, each completing or failing as a Completable.
 * All but disconnect take a room id, and reactions carry a position as normalizedX and normalizedY
 * floats.
 */
package app.room

import fm.awa.data.room.dto.RoomReaction
import io.reactivex.rxjava3.core.Completable

interface RoomConnection {
    fun joinRoom(roomId: String): Completable
    fun joinRoomWithPassword(roomId: String, password: String): Completable
    fun addTracks(roomId: String, trackIds: List<String>): Completable
    fun sendReaction(roomId: String, type: RoomReaction.Type, normalizedX: Float, normalizedY: Float): Completable
    fun sendTrackReaction(roomId: String, trackId: String, normalizedX: Float, normalizedY: Float): Completable
    fun sendChatMessage(roomId: String, trackId: String, message: String): Completable
    fun disconnect(): Completable
    fun kickUser(roomId: String, userId: String): Completable
    fun requestRoomUpdate(roomId: String, userId: String): Completable
}
