/*
 * Implements RoomRealtimeEventSource by forwarding the room id to RoomRealtimeSource.observeEvents
 * and returning that event stream unchanged, without deferral.
 */
package app.room.flow

import app.room.RoomRealtimeSource
import fm.awa.data.room.dto.RoomRealtimeEvent
import io.reactivex.rxjava3.core.Flowable

class RoomRealtimeEventProvider(
  val roomRealtimeQuery : RoomRealtimeSource
) : RoomRealtimeEventSource {
  override fun observeRealtimeEvent(roomId : String) : Flowable<RoomRealtimeEvent> {
    return roomRealtimeQuery.observeEvents(roomId)
  }
}
