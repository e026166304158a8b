package app.room.flow

import g.a.u.b.o_2

/**
 * Source of the connected realtime id; takes no arguments.
 */
interface RoomRealtimeIdSource {
  operator fun invoke() : o_2<String>
}
