package app.room.converter

import fm.awa.data.proto.RoomEventProto
import fm.awa.data.proto.RoomRequestQueueResponseProto
import fm.awa.data.proto.RoomSocketErrorProto
import fm.awa.data.proto.RoomSocketReceiveGetMessageHistoriesProto
import fm.awa.data.proto.RoomSocketReceiveMessageProto
import fm.awa.data.proto.RoomSocketReceiveReactionProto
import fm.awa.data.proto.RoomSocketReceiveSystemMessageProto
import fm.awa.data.room.dto.RoomError
import fm.awa.data.room.dto.RoomEventUser
import fm.awa.data.room.dto.RoomMessage
import fm.awa.data.room.dto.RoomMessageHistories
import fm.awa.data.room.dto.RoomReaction
import fm.awa.data.room.dto.RoomRequestTrack
import fm.awa.data.room.dto.RoomSystemMessage

interface RoomEventConverter {
    fun convertError(error: RoomSocketErrorProto): RoomError
    fun convertEventUser(user: RoomEventProto.User): RoomEventUser
    fun convertReaction(reaction: RoomSocketReceiveReactionProto): RoomReaction
    /**
     * The implementation builds each history entry with convertMessage, so both methods share one
     * message mapping.
     */
    fun convertMessageHistories(message: RoomSocketReceiveGetMessageHistoriesProto): RoomMessageHistories
    fun convertSystemMessage(message: RoomSocketReceiveSystemMessageProto): RoomSystemMessage
    fun convertRequestTracks(message: RoomRequestQueueResponseProto): List<RoomRequestTrack>
    fun convertMessage(message: RoomSocketReceiveMessageProto): RoomMessage
}
