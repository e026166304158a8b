/*
 * Contract for streaming the realtime events of the room with the given id.
 */
package app.room.state

import fm.awa.data.room.dto.RoomRealtimeEvent
import io.reactivex.rxjava3.core.Flowable

interface RoomRealtimeEventSource {
    fun observe(roomId: String): Flowable<RoomRealtimeEvent>
}
