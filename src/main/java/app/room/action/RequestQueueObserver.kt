package app.room.action

import io.reactivex.rxjava3.core.Flowable

/**
 * observe RoomRealtimeEvent for request queue.
 *
 */
interface RequestQueueObserver {
    /**
     * get room's request queue and observe its update events.
     */
    fun observeRequestQueue(roomId: String): Flowable<Unit>
}
