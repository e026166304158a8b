/*
 * Moshi adapter that reads RoomEventTypeQueue from its integer JSON value and writes it back as
 * that integer.
 */
package fm.awa.data.room.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import fm.awa.data.proto.RoomEventTypeQueue

class RoomEventTypeQueueAdapter {
    @FromJson
    fun fromJson(value: Int): RoomEventTypeQueue {
        return RoomEventTypeQueue.fromValue(value)
    }

    @ToJson
    fun toJson(queue: RoomEventTypeQueue): Int {
        return queue.value
    }
}
