package app.room.realtime.socket

import fm.awa.data.room.dto.RoomMessage
import fm.awa.data.room.dto.RoomReaction
import fm.awa.data.room.dto.RoomRealtimeEvent
import io.reactivex.rxjava3.core.Flowable
import java.net.URISyntaxException

interface RoomSocketClient {

    /**
     * Incoming realtime events are exposed through this single property.
     */
    val realtimeEvents: Flowable<RoomRealtimeEvent>

    fun getMessages(): List<RoomMessage>

    fun getRoomId(): String?

    @Throws(URISyntaxException::class)
    fun connect(roomId: String, userId: String, adminMode: Boolean = false)

    fun disconnect()

    fun sendMessage(roomId: String, userId: String, userName: String, message: String, messageId: String, type: String)

    fun sendReaction(roomId: String, type: RoomReaction.Type, x: Float, y: Float)

    /**
     * request may be null, and one call can carry several track ids.
     */
    fun requestQueue(roomId: String, trackIds: List<String>, userId: String, requestType: String, request: String?)

    fun sendLeave(roomId: String, userId: String, userName: String)

    fun sendPosition(roomId: String, userId: String, x: Float, y: Float)

    fun sendTrackRequest(roomId: String, userId: String, trackName: String, artistName: String, version: String)

    fun sendSystemMessage(roomId: String, messageId: String, type: String)
}
