/*
 * Moshi adapter mapping paid message types to and from their integer value in JSON.
 */
package fm.awa.data.room.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import fm.awa.data.proto.PaidMessageType

class PaidMessageTypeAdapter {

    @FromJson
    fun fromJson(value: Int): PaidMessageType {
        return PaidMessageType.fromValue(value)
    }

    @ToJson
    fun toJson(decorationType: PaidMessageType): Int {
        return decorationType.value
    }
}
