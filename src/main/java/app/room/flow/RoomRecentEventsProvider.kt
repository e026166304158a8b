/*
 * Implements RoomRecentEventsSource by forwarding the room id to the same-named app.room type and
 * returning its Flowable unchanged.
 */
package app.room.flow

import fm.awa.data.room.dto.RoomRecentEvents
import io.reactivex.rxjava3.core.Flowable

class RoomRecentEventsProvider(
  val roomRecentEventsQuery : app.room.RoomRecentEventsSource
) : RoomRecentEventsSource {
  override fun observeRecentEvents(roomId : String) : Flowable<RoomRecentEvents> {
    return roomRecentEventsQuery.observeRecentEvents(roomId)
  }
}
