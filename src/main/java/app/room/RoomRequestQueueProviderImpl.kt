/*
 * Reads the request queue from RoomTracksStore. The Flowable method returns the store's subject
 * stream, and get reads the current queue once.
 */
package app.room

import app.room.model.RoomRequestQueue
import app.room.cache.store.RoomTracksStore
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class RoomRequestQueueProviderImpl(
    private val roomRequestQueueRepository: RoomTracksStore
) : RoomRequestQueueProvider {

    override fun getRequestQueueSingle(): Flowable<RoomRequestQueue> {
        return roomRequestQueueRepository.subject
    }

    override fun get(): Single<RoomRequestQueue> {
        // fromCallable { ... }.subscribeOn(Schedulers.io())
        return Single.fromCallable {
            // The store is read on the io scheduler at subscribe time, so each subscription sees
            // the queue as it is then.
            roomRequestQueueRepository.get()
        }.subscribeOn(Schedulers.io())
    }
}
