package app.room

import app.room.model.RoomRequestQueue
import app.room.repository.RoomRequestQueueRepository
import g.a.u.b.j_2
import g.a.u.b.y
import io.reactivex.rxjava3.schedulers.Schedulers

class RoomRequestQueueProviderImpl(
    private val roomRequestQueueRepository: RoomRequestQueueRepository
) : RoomRequestQueueProvider {

    /**
     * Hands out the repository's subject view directly, without a scheduler here.
     */
    override fun getRequestQueueSingle(): j_2<RoomRequestQueue> {
        return roomRequestQueueRepository.observeSubject()
    }

    /**
     * Unlike getRequestQueueSingle, this wraps a direct repository get.
     */
    override fun get(): y<RoomRequestQueue> {
        // fromCallable { ... }.subscribeOn(Schedulers.io())
        return y.t {
            roomRequestQueueRepository.get()
        }.H(Schedulers.io())
    }
}
