/*
 * Moshi adapter for RoomSocketErrorProto.ErrorType that reads JSON integers through
 * ErrorType.fromValue and writes each type back as its value.
 */
package fm.awa.data.room.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import fm.awa.data.proto.RoomSocketErrorProto

class RoomSocketErrorTypeAdapter {
    @FromJson
    fun fromJson(value: Int): RoomSocketErrorProto.ErrorType {
        return RoomSocketErrorProto.ErrorType.fromValue(value)
    }

    @ToJson
    fun toJson(errorType: RoomSocketErrorProto.ErrorType): Int {
        return errorType.value
    }
}
