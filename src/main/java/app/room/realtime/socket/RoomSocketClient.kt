/*
 * Declares the realtime side of a room. A caller connects with a room id and a nullable token,
 * sends positions, reactions and queue edits, and reads incoming events from one Flowable. connect
 * declares URISyntaxException, so callers must handle it. getRoomId returns a nullable String.
 */
package app.room.realtime.socket

import fm.awa.data.room.dto.RoomMessage
import fm.awa.data.room.dto.RoomReaction
import fm.awa.data.room.dto.RoomRealtimeEvent
import io.reactivex.rxjava3.core.Flowable
import java.net.URISyntaxException

interface RoomSocketClient {

    val realtimeEvents: Flowable<RoomRealtimeEvent>

    fun getMessages(): List<RoomMessage>

    fun getRoomId(): String?

    /**
     * token may be null; forceNew builds a new socket even when one is held.
     */
    @Throws(URISyntaxException::class)
    fun connect(roomId: String, token: String?, forceNew: Boolean = false)

    fun disconnect()

    /**
     * Both send calls carry the same xRate and yRate pair as floats next to their payload.
     */
    fun sendPosition(roomId: String, message: String, xRate: Float, yRate: Float)

    fun postReaction(roomId: String, reaction: RoomReaction.Type, xRate: Float, yRate: Float)

    /**
     * One call can carry several track ids.
     */
    fun requestTracks(roomId: String, trackIds: List<String>, userId: String, clientId: String, lastId: String)

    fun removeTrack(roomId: String, mediaTrackId: String, userId: String, clientId: String, lastId: String)

    fun moveTrack(roomId: String, mediaTrackId: String, destinationMediaTrackId: String, userId: String, clientId: String, lastId: String)

    /**
     * Request edits name a request id and lastId only, with no userId or clientId, unlike the
     * track edits above.
     */
    fun moveRequestToQueue(roomId: String, requestId: String, lastId: String)

    fun removeRequest(roomId: String, requestId: String, lastId: String)
}
