package app.room.converter

import app.booleanOrFalse
import app.floatOrZero
import app.listOrEmpty
import app.longOrZero
import app.stringOrEmpty
import fm.awa.data.proto.RoomEventProto
import fm.awa.data.proto.RoomRequestQueueResponseProto
import fm.awa.data.proto.RoomSocketErrorProto
import fm.awa.data.proto.RoomSocketReceiveGetMessageHistoriesProto
import fm.awa.data.proto.RoomSocketReceiveMessageProto
import fm.awa.data.proto.RoomSocketReceiveReactionProto
import fm.awa.data.proto.RoomSocketReceiveSystemMessageProto
import fm.awa.data.room.dto.RoomError
import fm.awa.data.room.dto.RoomEventUser
import fm.awa.data.room.dto.RoomLayerPriority
import fm.awa.data.room.dto.RoomMessage
import fm.awa.data.room.dto.RoomMessageHistories
import fm.awa.data.room.dto.RoomReaction
import fm.awa.data.room.dto.RoomSystemMessage

internal class RoomEventConverterImpl(
    private val roomRequestTrackConverter: RoomRequestTrackConverter
) : RoomEventConverter {
    override fun convertError(proto: RoomSocketErrorProto) = RoomError(
        message = proto.message.stringOrEmpty(),
        source = RoomError.Source.fromProto(proto.source),
        type = RoomError.Type.fromProto(proto.type)
    )

    override fun convertEventUser(proto: RoomEventProto.User) = RoomEventUser(
        socketId = proto.socketId.stringOrEmpty(),
        userId = proto.id.stringOrEmpty(),
        userName = proto.name.stringOrEmpty(),
        updatedAt = proto.updatedAt.longOrZero(),
        uploadedAt = proto.uploadedAt.longOrZero(),
        isOfficial = proto.isOfficial.booleanOrFalse()
    )

    override fun convertReaction(proto: RoomSocketReceiveReactionProto) = RoomReaction(
        type = RoomReaction.Type.findByProtoReactionOrDefault(proto.reaction),
        x = proto.x.floatOrZero(),
        y = proto.y.floatOrZero()
    )

    override fun convertMessageHistories(proto: RoomSocketReceiveGetMessageHistoriesProto) =
        RoomMessageHistories(
            messages = proto.messages.orEmpty().mapNotNull { convertMessage(it) }
        )

    override fun convertSystemMessage(proto: RoomSocketReceiveSystemMessageProto) = RoomSystemMessage(
        ja = proto.text.ja,
        en = proto.text.en
    )

    /**
     * Entries for which convertRequestTrack returns null are dropped.
     */
    override fun convertRequestTracks(proto: RoomRequestQueueResponseProto) =
        proto.requestTracks.listOrEmpty().mapNotNull { roomRequestTrackConverter.convertRequestTrack(it) }

    override fun convertMessage(proto: RoomSocketReceiveMessageProto) = RoomMessage(
        message = proto.message.stringOrEmpty(),
        user = proto.user?.let(::convertEventUser),
        x = proto.x.floatOrZero(),
        y = proto.y.floatOrZero(),
        priority = RoomLayerPriority.fromProtoPriority(proto.priority)
    )

}
