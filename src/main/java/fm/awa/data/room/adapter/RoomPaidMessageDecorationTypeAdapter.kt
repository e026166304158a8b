/*
 * Moshi adapter that reads a JSON integer as a paid message decoration type and writes the type
 * back as that integer.
 */
package fm.awa.data.room.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import fm.awa.data.proto.PaidMessageDecorationType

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
