/*
 * Fetches the room's receive-queue events and stores them in the shared RoomStateStore, or resets
 * that store. The fetch reads the stored state for its roomId and next cursor. It passes them to
 * RoomApi, converts the response for the same roomId and writes the result back with setState.
 */
package app.room

import app.room.realtime.socket.RoomApi
import app.room.converter.QuaraTiaConverter as LatestQuaraTiaEventsConverter
import app.room.model.LatestQuaraTiaEvents
import app.room.cache.store.RoomStateStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class LatestQuaraTiaEventsServiceImpl(
    private val roomApi: RoomApi,
    private val latestQuaraTiaEventsConverter: LatestQuaraTiaEventsConverter,
    private val latestQuaraTiaEventsRepository: RoomStateStore
) : LatestQuaraTiaEventsService {

    override fun fetchLatestQuaraTiaEvents(): Completable {
        // The state is read when this method builds the Completable, not on subscribe, so
        // re-subscribing the result reuses the same roomId and cursor.
        val currentEvent = latestQuaraTiaEventsRepository.get()
        return roomApi.getRoomReceiveQueueEvent(currentEvent.roomId, currentEvent.next)
            .flatMapCompletable { response ->
                Completable.fromAction {
                    latestQuaraTiaEventsRepository.setState(
                        latestQuaraTiaEventsConverter.convertReceiveQueueEvents(currentEvent.roomId, response)
                    )
                }
            }
    }

    override fun clear(): Completable {
        return Completable.fromAction {
            // Clearing stores a default-constructed LatestQuaraTiaEvents, which runs on the io
            // scheduler.
            latestQuaraTiaEventsRepository.setState(LatestQuaraTiaEvents())
        }.subscribeOn(Schedulers.io())
    }
}
