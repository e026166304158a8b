/*
 * Moshi adapter for RoomSocketErrorProto.ErrorSource. The JSON holds its integer value, which is
 * read with ErrorSource.fromValue and written from the value field.
 */
package fm.awa.data.room.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import fm.awa.data.proto.RoomSocketErrorProto

class RoomSocketErrorSourceAdapter {
    @FromJson
    fun fromJson(value: Int): RoomSocketErrorProto.ErrorSource {
        return RoomSocketErrorProto.ErrorSource.fromValue(value)
    }

    @ToJson
    fun toJson(errorSource: RoomSocketErrorProto.ErrorSource): Int {
        return errorSource.value
    }
}
