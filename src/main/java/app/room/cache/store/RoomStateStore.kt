/*
 * Contract for LatestQuaraTiaEvents state, offering both a synchronous get and a Flowable subject,
 * plus setState.
 */
package app.room.cache.store

import app.room.model.LatestQuaraTiaEvents
import io.reactivex.rxjava3.core.Flowable

interface RoomStateStore {

  val subject: Flowable<LatestQuaraTiaEvents>

  fun get(): LatestQuaraTiaEvents
  fun setState(roomStates: LatestQuaraTiaEvents)
}
