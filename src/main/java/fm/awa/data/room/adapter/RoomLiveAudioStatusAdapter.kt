package fm.awa.data.room.adapter

import json.FromJson
import json.ToJson

import fm.awa.data.proto.RoomLiveAudioStatus

/**
 * Converts RoomLiveAudioStatus to and from its integer value.
 */
class RoomLiveAudioStatusAdapter {

    @FromJson
    fun fromJson(value: Int): RoomLiveAudioStatus {
        return RoomLiveAudioStatus.fromValue(value)
    }

    @ToJson
    fun toJson(status: RoomLiveAudioStatus): Int {
        return status.value
    }
}
