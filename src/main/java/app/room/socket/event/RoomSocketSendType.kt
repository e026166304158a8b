/*
 * Defines the outgoing room socket events. Each object pairs a name string with the Wire proto
 * type of its payload. A shared Moshi instance in the companion is built to turn those payloads
 * into JSON. Because the class is sealed, all its subclasses are known at compile time, so a when
 * over RoomSocketSendType can be exhaustive.
 */
package app.room.socket.event

import com.squareup.moshi.Moshi
import com.squareup.wire.Message
import com.squareup.wire.WireJsonAdapterFactory
import fm.awa.data.proto.RoomRequestQueueMoveRowRequestProto
import fm.awa.data.proto.RoomRequestQueueRemoveRowRequestProto
import fm.awa.data.proto.RoomSendRegisterQueueEventProto
import fm.awa.data.proto.RoomSocketSendGetMessageHistoriesProto
import fm.awa.data.proto.RoomSocketSendMessageProto
import fm.awa.data.proto.RoomSocketSendReactionProto
import fm.awa.data.proto.RoomSocketSendUserJoinedProto
import fm.awa.data.room.adapter.RoomEventTypeQueueAdapter
import fm.awa.data.room.adapter.RoomReactionAdapter

/**
 * T is bounded to Wire's Message and appears only in each object's supertype, which fixes the
 * payload class at compile time.
 */
sealed class RoomSocketSendType<T : Message<*, *>> : SocketEvent {
  /**
   * Moshi consults adapters and factories in the order they are added, so the Wire factory is
   * tried before RoomReactionAdapter and RoomEventTypeQueueAdapter for any type it can handle.
   */
  companion object {
    // Serializes the outgoing socket payloads to JSON
    val moshi: Moshi = Moshi.Builder()
      .add(
        WireJsonAdapterFactory()
          .plus(RoomSocketSendUserJoinedProto.ADAPTER)
          .plus(RoomSocketSendMessageProto.ADAPTER)
          .plus(RoomSocketSendReactionProto.ADAPTER)
          .plus(RoomSocketSendGetMessageHistoriesProto.ADAPTER)
          .plus(RoomSendRegisterQueueEventProto.ADAPTER)
          .plus(RoomRequestQueueMoveRowRequestProto.ADAPTER)
          .plus(RoomRequestQueueRemoveRowRequestProto.ADAPTER)
      )
      .add(RoomReactionAdapter())
      .add(RoomEventTypeQueueAdapter())
      .build()
  }

  object UserJoined : RoomSocketSendType<RoomSocketSendUserJoinedProto>() {
    override val name: String = "send:user:joined"
  }

  object SendMessage : RoomSocketSendType<RoomSocketSendMessageProto>() {
    override val name: String = "send:message"
  }

  object Reaction : RoomSocketSendType<RoomSocketSendReactionProto>() {
    override val name: String = "send:reaction"
  }

  object RegisterQueueEvent : RoomSocketSendType<RoomSendRegisterQueueEventProto>() {
    override val name: String = "send:queue:event:register"
  }

  object MoveRequestQueueRow : RoomSocketSendType<RoomRequestQueueMoveRowRequestProto>() {
    override val name: String = "send:request_queue:event:move_queue"
  }

  object RemoveRequestQueueRow : RoomSocketSendType<RoomRequestQueueRemoveRowRequestProto>() {
    override val name: String = "send:request_queue:event:remove"
  }
}
