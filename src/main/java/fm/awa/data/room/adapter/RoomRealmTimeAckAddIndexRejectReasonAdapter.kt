/*
 * Moshi adapter that reads the rejection reason of an add-index acknowledgement from a JSON
 * integer and writes it back as the same integer.
 */
package fm.awa.data.room.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import fm.awa.data.proto.RoomEventQueueAckProto

class RoomRealmTimeAckAddIndexRejectReasonAdapter {

    @FromJson
    fun fromJson(value: Int): RoomEventQueueAckProto.AddIndex.RejectedReason {
        return RoomEventQueueAckProto.AddIndex.RejectedReason.fromValue(value)
    }

    @ToJson
    fun toJson(reason: RoomEventQueueAckProto.AddIndex.RejectedReason): Int {
        return reason.value
    }
}
