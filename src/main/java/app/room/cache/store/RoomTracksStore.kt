/*
 * Contract for a RoomRequestQueue value with a synchronous get, a Flowable subject and setTracks.
 */
package app.room.cache.store

import app.room.model.RoomRequestQueue
import io.reactivex.rxjava3.core.Flowable

interface RoomTracksStore {

  fun get(): RoomRequestQueue

  val subject: Flowable<RoomRequestQueue>

  fun setTracks(roomTracks: RoomRequestQueue)
}
