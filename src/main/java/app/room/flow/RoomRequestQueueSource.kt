/*
 * Contract whose invocation returns a Flowable of RoomRequestQueue values.
 */
package app.room.flow

import app.room.model.RoomRequestQueue
import io.reactivex.rxjava3.core.Flowable

interface RoomRequestQueueSource {
  operator fun invoke() : Flowable<RoomRequestQueue>
}
