package app.room.cache.store

import app.room.model.RoomRequestQueue
import g.a.u.b.j_2

/**
 * Holds the current request queue, readable directly or through the subject.
 */
interface RoomTracksStore {

  fun get(): RoomRequestQueue

  val subject: j_2<RoomRequestQueue>

  fun setTracks(roomTracks: RoomRequestQueue)
}
