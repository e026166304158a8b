/*
 * Declares read access to the room request queue, as a stream and as a one-shot value.
 */
package app.room

import app.room.model.RoomRequestQueue
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface RoomRequestQueueProvider {
    fun getRequestQueueSingle(): Flowable<RoomRequestQueue>
    fun get(): Single<RoomRequestQueue>
}
