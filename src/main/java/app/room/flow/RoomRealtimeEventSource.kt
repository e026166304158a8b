/*
 * Contract for observing the realtime event stream of one room by id.
 */
package app.room.flow

import fm.awa.data.room.dto.RoomRealtimeEvent
import io.reactivex.rxjava3.core.Flowable

interface RoomRealtimeEventSource {
  fun observeRealtimeEvent(roomId : String) : Flowable<RoomRealtimeEvent>
}
