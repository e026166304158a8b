package app.room.converter

import app.room.model.LatestQuaraTiaEvents
import fm.awa.data.proto.RoomMediaQueueResponseProto
import fm.awa.data.proto.RoomReceiveQueueEventGetProto

/**
 * Both turn a queue response into LatestQuaraTiaEvents carrying roomId, next and id.
 */
interface QuaraTiaConverter {
    fun convertMediaQueue(roomId: String, proto: RoomMediaQueueResponseProto): LatestQuaraTiaEvents
    fun convertReceiveQueueEvents(roomId: String, proto: RoomReceiveQueueEventGetProto): LatestQuaraTiaEvents
}
