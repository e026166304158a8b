/*
 * Implements RoomRequestQueueSource by returning the request-queue Flowable from
 * app.room.RoomRequestQueueProvider, called at each invocation without deferral.
 */
package app.room.flow

import app.room.model.RoomRequestQueue
import io.reactivex.rxjava3.core.Flowable

class RoomRequestQueueProvider(
  val roomRequestQueueQuery : app.room.RoomRequestQueueProvider
) : RoomRequestQueueSource {
  override operator fun invoke() : Flowable<RoomRequestQueue> {
    return roomRequestQueueQuery.getRequestQueueSingle()
  }
}
