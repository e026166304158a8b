/*
 * Adapts RoomRealtimeSource to RoomRealtimeEventSource by passing the room id to observeEvents and
 * returning that stream unchanged.
 */
package app.room.state

import app.room.RoomRealtimeSource
import fm.awa.data.room.dto.RoomRealtimeEvent
import io.reactivex.rxjava3.core.Flowable

class RealRoomRealtimeEventSource(
    private val roomRealtimeQuery: RoomRealtimeSource
) : RoomRealtimeEventSource {
    override fun observe(roomId: String): Flowable<RoomRealtimeEvent> {
        return roomRealtimeQuery.observeEvents(roomId)
    }
}
