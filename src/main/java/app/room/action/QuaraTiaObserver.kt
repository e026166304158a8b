package app.room.action

import app.room.RoomMediaQueueEditor
import app.room.RoomRealtimeSource
import fm.awa.common.rx.andLazyFlowable
import fm.awa.data.room.dto.RoomRealtimeEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import timber.log.Timber

/**
 * Loads the room's queue, then loads it again each time the room's socket tells that the queue
 * changed (a member added, removed or moved tracks), as RequestQueueObserverImpl does for the
 * request queue.
 */
class QuaraTiaObserver(
    private val quaraTiaCommand: RoomMediaQueueEditor,
    private val roomRealtimeQuery: RoomRealtimeSource
) {

    fun observeQuaraTia(roomId: String): Flowable<Unit> {
        return quaraTiaCommand.loadQuaraTia(roomId).andLazyFlowable {
            roomRealtimeQuery.observeEvents(roomId)
                .filter { it is RoomRealtimeEvent.ForQueueUpdated }
                .concatMap {
                    // A failed load is logged and dropped, so the next update loads again.
                    quaraTiaCommand.loadQuaraTia(roomId).onErrorResumeNext {
                        Timber.e(it)
                        Completable.complete()
                    }.toFlowable<Unit>()
                }
        }
    }
}
