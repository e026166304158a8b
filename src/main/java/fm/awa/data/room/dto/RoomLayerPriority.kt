/*
 * Local layer priority, built from the protocol enum through fromProtoPriority.
 */
package fm.awa.data.room.dto

enum class RoomLayerPriority {
    UNKNOWN,
    GENERAL,
    HIGH;

    companion object {
        /**
         * The when has no else branch, so it compiles only while every proto constant and null are
         * listed; null maps to UNKNOWN.
         */
        fun fromProtoPriority(priority: fm.awa.data.proto.RoomLayerPriority?) = when (priority) {
            fm.awa.data.proto.RoomLayerPriority.ROOMLAYER_PRIORITY_GENERAL -> GENERAL
            fm.awa.data.proto.RoomLayerPriority.ROOMLAYER_PRIORITY_HIGH -> HIGH
            fm.awa.data.proto.RoomLayerPriority.ROOMLAYER_PRIORITY_UNKNOWN -> UNKNOWN
            null -> UNKNOWN
        }

    }
}
