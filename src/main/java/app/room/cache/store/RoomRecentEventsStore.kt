package app.room.cache.store

import fm.awa.data.room.dto.RoomRecentEvents
import g.a.u.b.j_2

/**
 * Recent events are pushed in and observed only through the subject.
 */
interface RoomRecentEventsStore {

  val subject: j_2<RoomRecentEvents>

  fun setRecentEvents(events: RoomRecentEvents)
}
