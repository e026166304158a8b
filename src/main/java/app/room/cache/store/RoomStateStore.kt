package app.room.cache.store

import app.room.model.LatestQuaraTiaEvents
import g.a.u.b.j_2

/**
 * Holds the latest queue events, readable directly or through the subject.
 */
interface RoomStateStore {

  val subject: j_2<LatestQuaraTiaEvents>

  fun get(): LatestQuaraTiaEvents
  fun setState(roomStates: LatestQuaraTiaEvents)
}
