/*
 * Lists the incoming socket events that carry a Wire protobuf payload. Each object pairs an event
 * name with the message type T that its payload maps to. The companion holds one Moshi instance.
 * Its Wire adapters cover every T named here, and four room adapters cover the reaction, error
 * source, error type and layer priority values. A caller holding an event object can use T to ask
 * moshi for the matching adapter.
 */
package app.room.socket.event

import com.squareup.moshi.Moshi
import com.squareup.moshi.Moshi.Builder
import com.squareup.wire.Message
import com.squareup.wire.WireJsonAdapterFactory
import fm.awa.data.proto.RoomEventProto
import fm.awa.data.proto.RoomRequestQueueRemoveRowResponseProto
import fm.awa.data.proto.RoomRequestQueueResponseProto
import fm.awa.data.proto.RoomSocketErrorProto
import fm.awa.data.proto.RoomSocketReceiveGetMessageHistoriesProto
import fm.awa.data.proto.RoomSocketReceiveMessageProto
import fm.awa.data.proto.RoomSocketReceiveReactionProto
import fm.awa.data.proto.RoomSocketReceiveSystemMessageProto
import fm.awa.data.room.adapter.RoomLayerPriorityAdapter
import fm.awa.data.room.adapter.RoomReactionAdapter
import fm.awa.data.room.adapter.RoomSocketErrorSourceAdapter
import fm.awa.data.room.adapter.RoomSocketErrorTypeAdapter

/**
 * T is bounded to a Wire Message, so only protobuf message types can be named as payloads.
 */
sealed class SocketReceiveEvent<T : Message<*, *>> : SocketEvent {
    /**
     * Joined and leave events share the same RoomEventProto.User payload type, so only the name
     * tells them apart.
     */
    object UserJoinedEvent : SocketReceiveEvent<RoomEventProto.User>() {
        override val name: String
            get() = "receive:user:joined"
    }

    object UserLeaveEvent : SocketReceiveEvent<RoomEventProto.User>() {
        override val name: String
            get() = "receive:user:leave"
    }

    object MessageEvent : SocketReceiveEvent<RoomSocketReceiveMessageProto>() {
        override val name: String
            get() = "receive:message"
    }

    object SystemMessageEvent : SocketReceiveEvent<RoomSocketReceiveSystemMessageProto>() {
        override val name: String
            get() = "receive:message:system"
    }

    object ReactionEvent : SocketReceiveEvent<RoomSocketReceiveReactionProto>() {
        override val name: String
            get() = "receive:reaction"
    }

    object MessageHistoriesEvent : SocketReceiveEvent<RoomSocketReceiveGetMessageHistoriesProto>() {
        override val name: String
            get() = "receive:get:messageHistories"
    }

    object RequestQueueAddEvent : SocketReceiveEvent<RoomRequestQueueResponseProto>() {
        override val name: String
            get() = "receive:request_queue:event:add"
    }

    object RequestQueueRemoveEvent : SocketReceiveEvent<RoomRequestQueueRemoveRowResponseProto>() {
        override val name: String
            get() = "receive:request_queue:event:remove"
    }

    /**
     * Unlike the other events, this name has no receive: prefix, and its payload maps to
     * RoomSocketErrorProto.
     */
    object ErrorEvent: SocketReceiveEvent<RoomSocketErrorProto>() {
        override val name: String
            get() = "error"
    }

    companion object {
        /**
         * Built once when the companion is first touched and shared by all events. Each payload
         * type named above has its ADAPTER passed to the factory, and the room adapters are added
         * after it.
         */
        val moshi: Moshi = Builder()
            .add(
                WireJsonAdapterFactory()
                    .plus(RoomEventProto.User.ADAPTER)
                    .plus(RoomSocketReceiveMessageProto.ADAPTER)
                    .plus(RoomSocketReceiveSystemMessageProto.ADAPTER)
                    .plus(RoomSocketReceiveReactionProto.ADAPTER)
                    .plus(RoomSocketReceiveGetMessageHistoriesProto.ADAPTER)
                    .plus(RoomSocketErrorProto.ADAPTER)
                    .plus(RoomRequestQueueResponseProto.ADAPTER)
                    .plus(RoomRequestQueueRemoveRowResponseProto.ADAPTER)
            )
            .add(RoomReactionAdapter())
            .add(RoomSocketErrorSourceAdapter())
            .add(RoomSocketErrorTypeAdapter())
            .add(RoomLayerPriorityAdapter())
            .build()
    }
}
