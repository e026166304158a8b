package app.room.flow

import app.room.RoomRealtimeSource
import g.a.u.b.o_2

/**
 * Forwards to RoomRealtimeSource.getConnectedId with no changes.
 */
class RoomRealtimeIdProvider(
  val roomRealtimeQuery : RoomRealtimeSource
) : RoomRealtimeIdSource {
  override operator fun invoke() : o_2<String> {
    return roomRealtimeQuery.getConnectedId()
  }
}
