/*
 * Maps raw room events into the recent-events model, keeping the room id with them. convertEvent
 * picks the event kind, and convertMessage and convertUser fill in its fields, passing each proto
 * field through a stringOrEmpty, longOrZero, floatOrZero or booleanOrFalse helper.
 */
package app.room.converter

import app.booleanOrFalse
import app.floatOrZero
import app.listOrEmpty
import app.longOrZero
import app.stringOrEmpty
import fm.awa.data.proto.RoomEventProto
import fm.awa.data.proto.RoomEventType
import fm.awa.data.room.dto.RoomEventUser
import fm.awa.data.room.dto.RoomLayerPriority
import fm.awa.data.room.dto.RoomMessage
import fm.awa.data.room.dto.RoomRecentEvent
import fm.awa.data.room.dto.RoomRecentEvents

class RecentEventsConverterImpl : RecentEventsConverter {
    override fun convertRecentEvents(roomId: String, events: List<RoomEventProto>?): RoomRecentEvents {
        // Events that convertEvent returns null for are removed; a null list goes through
        // listOrEmpty.
        val events = events?.mapNotNull { convertEvent(it) }.listOrEmpty()
        return RoomRecentEvents(roomId, events)
    }

    // Only joins and messages are kept; other event types and events without a type are dropped.
    fun convertEvent(event: RoomEventProto): RoomRecentEvent? = when (event.type) {
        RoomEventType.ROOM_EVENT_TYPE_JOIN -> {
            // A join without a user is dropped, but a missing join payload still yields an event,
            // with its time passed through longOrZero.
            val user = event.user ?: return null
            RoomRecentEvent.ForUserJoin(convertUser(user), event.join?.joinedAt.longOrZero())
        }
        RoomEventType.ROOM_EVENT_TYPE_MESSAGE -> {
            val message = event.message ?: return null
            val user = event.user ?: return null
            RoomRecentEvent.ForMessage(convertMessage(message, user))
        }
        RoomEventType.ROOM_EVENT_TYPE_SYSTEM_MESSAGE,
        RoomEventType.ROOM_EVENT_TYPE_LEAVE,
        RoomEventType.ROOM_EVENT_TYPE_REACTION,
        RoomEventType.ROOM_EVENT_TYPE_QUEUE,
        RoomEventType.ROOM_EVENT_TYPE_UNKNOWN,
        null -> null
    }

    fun convertMessage(message: RoomEventProto.Message, user: RoomEventProto.User): RoomMessage {
        return RoomMessage(
            message = message.message.stringOrEmpty(),
            user = convertUser(user),
            x = message.x.floatOrZero(),
            y = message.y.floatOrZero(),
            priority = RoomLayerPriority.UNKNOWN
        )
    }

    fun convertUser(user: RoomEventProto.User): RoomEventUser = RoomEventUser(
        socketId = user.socketId.stringOrEmpty(),
        userId = user.id.stringOrEmpty(),
        userName = user.name.stringOrEmpty(),
        updatedAt = user.updatedAt.longOrZero(),
        uploadedAt = user.uploadedAt.longOrZero(),
        isOfficial = user.isOfficial.booleanOrFalse(),
    )
}
