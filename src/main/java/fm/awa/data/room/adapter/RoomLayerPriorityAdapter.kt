/*
 * Moshi adapter that stores RoomLayerPriority in JSON as its integer value and reads it back
 * through RoomLayerPriority.fromValue.
 */
package fm.awa.data.room.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import fm.awa.data.proto.RoomLayerPriority

class RoomLayerPriorityAdapter {
    @FromJson
    fun fromJson(value: Int): RoomLayerPriority {
        return RoomLayerPriority.fromValue(value)
    }

    @ToJson
    fun toJson(priority: RoomLayerPriority): Int {
        return priority.value
    }
}
