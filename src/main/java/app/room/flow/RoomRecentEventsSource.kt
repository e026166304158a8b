/*
 * Contract for observing the recent events of one room by its id.
 */
package app.room.flow

import fm.awa.data.room.dto.RoomRecentEvents
import io.reactivex.rxjava3.core.Flowable

interface RoomRecentEventsSource {
  fun observeRecentEvents(roomId : String) : Flowable<RoomRecentEvents>
}
