/*
 * Moshi adapter that writes RoomEventTypeReaction to JSON as its integer value and reads integers
 * back through RoomEventTypeReaction.fromValue.
 */
package fm.awa.data.room.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import fm.awa.data.proto.RoomEventTypeReaction

class RoomReactionAdapter {
    @FromJson
    fun fromJson(value: Int): RoomEventTypeReaction {
        return RoomEventTypeReaction.fromValue(value)
    }

    @ToJson
    fun toJson(reaction: RoomEventTypeReaction): Int {
        return reaction.value
    }
}
