/*
 * Syncs a room's request queue, then keeps it current from realtime events. Each event becomes a
 * Completable applying an add or remove to RoomRequestQueueService; a failing event is logged and
 * swallowed so the stream keeps running.
 */
package app.room.action

import app.room.RoomRequestQueueService
import app.room.RoomRealtimeSource
import fm.awa.common.rx.andLazyFlowable
import fm.awa.data.room.dto.RoomRealtimeEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import timber.log.Timber

/**
 * This class handle RoomRealtimeEvent.
 *
 * response to RoomRealtimeEvent#ForRequestQueueAdd
 *  - write request queue
 * response to RoomRealtimeEvent#ForRequestQueueRemove
 *  - remove request queue
 *
 */
class RequestQueueObserverImpl(
        private val roomRequestQueueCommand: RoomRequestQueueService,
        private val roomRealtimeQuery: RoomRealtimeSource
) : RequestQueueObserver {

    /**
     * Each inner stream comes from a Completable, so the returned Flowable emits no Unit items and
     * only signals completion or an error from the sync or event stream.
     */
    override fun observeRequestQueue(roomId: String): Flowable<Unit> {
        return roomRequestQueueCommand.syncRoomRequestQueue(roomId).andLazyFlowable {
            // if request queue fetch is completed, then pick up realtime events.
            roomRealtimeQuery.observeEvents(roomId).flatMap {
                onReceiveEvent(it).onErrorResumeNext {
                    Timber.e(it)
                    Completable.complete()
                }.toFlowable<Unit>()
            }
        }
    }

    private fun onReceiveEvent(event: RoomRealtimeEvent): Completable {
        // defer picks the branch at each subscription, and the event's lastId travels with every
        // change.
        return Completable.defer {
            if (event is RoomRealtimeEvent.ForRequestQueueAdd) {
                return@defer roomRequestQueueCommand.addRequestTracks(event.requestTracks, event.lastId)
            }
            if (event is RoomRealtimeEvent.ForRequestQueueRemove) {
                return@defer roomRequestQueueCommand.removeRequestTrack(event.requestId, event.lastId)
            }

            // others are ignored
            Completable.complete()
        }
    }

}
