/*
 * Implements RoomRealtimeIdSource by returning RoomRealtimeSource.getConnectedId() as is, a Maybe
 * that can complete empty.
 */
package app.room.flow

import app.room.RoomRealtimeSource
import io.reactivex.rxjava3.core.Maybe

class RoomRealtimeIdProvider(
  val roomRealtimeQuery : RoomRealtimeSource
) : RoomRealtimeIdSource {
  override operator fun invoke() : Maybe<String> {
    return roomRealtimeQuery.getConnectedId()
  }
}
