/*
 * Moshi adapter that reads and writes the live audio status enum as its integer value.
 */
package fm.awa.data.room.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import fm.awa.data.proto.RoomLiveAudioStatus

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
