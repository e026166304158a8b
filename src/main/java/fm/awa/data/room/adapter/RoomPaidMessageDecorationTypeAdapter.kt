package fm.awa.data.room.adapter

import json.FromJson
import json.ToJson

import fm.awa.data.proto.PaidMessageDecorationType

/**
 * Converts PaidMessageDecorationType to and from its integer value in both directions.
 */
class RoomPaidMessageDecorationTypeAdapter {

    @FromJson
    fun fromJson(value: Int): PaidMessageDecorationType {
        return PaidMessageDecorationType.fromValue(value)
    }

    @ToJson
    fun toJson(decorationType: PaidMessageDecorationType): Int {
        return decorationType.value
    }
}
