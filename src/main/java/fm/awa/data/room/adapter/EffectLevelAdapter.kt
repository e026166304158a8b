/*
 * Moshi adapter that turns a JSON integer into a paid-effect level enum and turns the enum back
 * into its integer value.
 */
package fm.awa.data.room.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import fm.awa.data.proto.RoomSocketReceivePaidEffectProto

class EffectLevelAdapter {

    @FromJson
    fun fromJson(value: Int): RoomSocketReceivePaidEffectProto.PaidEffect.EffectLevel {
        // The conversion of the integer, including values with no matching level, is left entirely
        // to fromValue.
        return RoomSocketReceivePaidEffectProto.PaidEffect.EffectLevel.fromValue(value)
    }

    @ToJson
    fun toJson(effectLevel: RoomSocketReceivePaidEffectProto.PaidEffect.EffectLevel): Int {
        return effectLevel.value
    }
}
