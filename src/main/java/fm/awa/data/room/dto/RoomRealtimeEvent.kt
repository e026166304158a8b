package fm.awa.data.room.dto

import fm.awa.data.exception.RoomRealtimeException

/**
 * One event from a room's realtime connection, tagged with the id of the room it came from and
 * the clock time (millis) it was received at.
 */
sealed class RoomRealtimeEvent {
    abstract val roomId: String
    abstract val receivedAt: Long

    data class ForError(
        override val roomId: String,
        override val receivedAt: Long,
        val error: RoomRealtimeException
    ) : RoomRealtimeEvent()

    data class ForUserForceLeave(
        override val roomId: String,
        override val receivedAt: Long
    ) : RoomRealtimeEvent()

    data class ForUserJoined(
        override val roomId: String,
        override val receivedAt: Long,
        val roomUser: RoomEventUser
    ) : RoomRealtimeEvent()

    data class ForUserLeave(
        override val roomId: String,
        override val receivedAt: Long,
        val roomUser: RoomEventUser
    ) : RoomRealtimeEvent()

    data class ForMessage(
        override val roomId: String,
        override val receivedAt: Long,
        val roomMessage: RoomMessage
    ) : RoomRealtimeEvent()

    data class ForSystemMessage(
        override val roomId: String,
        override val receivedAt: Long,
        val roomSystemMessage: RoomSystemMessage
    ) : RoomRealtimeEvent()

    data class ForPaidMessage(
        override val roomId: String,
        override val receivedAt: Long,
        val roomPaidMessage: RoomPaidMessage
    ) : RoomRealtimeEvent()

    data class ForPaidEffect(
        override val roomId: String,
        override val receivedAt: Long,
        val roomPaidEffect: RoomPaidEffect
    ) : RoomRealtimeEvent()

    data class ForReaction(
        override val roomId: String,
        override val receivedAt: Long,
        val roomReaction: RoomReaction
    ) : RoomRealtimeEvent()

    data class ForMessageHistories(
        override val roomId: String,
        override val receivedAt: Long,
        val roomMessageHistories: RoomMessageHistories
    ) : RoomRealtimeEvent()

    data class ForQueueUpdated(
        override val roomId: String,
        override val receivedAt: Long
    ) : RoomRealtimeEvent()

    data class ForRoomMetaUpdated(
        override val roomId: String,
        override val receivedAt: Long
    ) : RoomRealtimeEvent()

    data class ForRequestQueueAdd(
        override val roomId: String,
        override val receivedAt: Long,
        val requestTracks: List<RoomRequestTrack>,
        val lastId: String
    ) : RoomRealtimeEvent()

    data class ForRequestQueueRemove(
        override val roomId: String,
        override val receivedAt: Long,
        val requestId: String,
        val lastId: String
    ) : RoomRealtimeEvent()
}
