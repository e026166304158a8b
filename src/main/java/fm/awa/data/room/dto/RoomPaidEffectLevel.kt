/*
 * Converts the effect level carried in the paid-effect socket proto into the app's own level enum.
 */
package fm.awa.data.room.dto

import fm.awa.data.proto.RoomSocketReceivePaidEffectProto

enum class RoomPaidEffectLevel {
    UNKNOWN,

    LOW,

    MIDDLE,

    HIGH;

    companion object {
        /**
         * Both a null input and EFFECT_LEVEL_UNKNOWN give UNKNOWN, so callers always receive a
         * non-null level.
         */
        fun fromProtoEffectLevel(priority: RoomSocketReceivePaidEffectProto.PaidEffect.EffectLevel?): RoomPaidEffectLevel {
            return when (priority) {
                null -> UNKNOWN
                RoomSocketReceivePaidEffectProto.PaidEffect.EffectLevel.EFFECT_LEVEL_LOW -> LOW
                RoomSocketReceivePaidEffectProto.PaidEffect.EffectLevel.EFFECT_LEVEL_MIDDLE -> MIDDLE
                RoomSocketReceivePaidEffectProto.PaidEffect.EffectLevel.EFFECT_LEVEL_HIGH -> HIGH
                RoomSocketReceivePaidEffectProto.PaidEffect.EffectLevel.EFFECT_LEVEL_UNKNOWN -> UNKNOWN
            }
        }
    }
}
