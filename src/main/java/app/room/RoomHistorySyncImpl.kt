/*
 * Passes limit to MainApi.getRoomHistories on the io scheduler, then saves the returned RoomsProto
 * into RoomHistoriesStore. If the request errors, nothing is saved and the error reaches the
 * subscriber.
 */
package app.room

import app.room.cache.store.RoomHistoriesStore
import app.user.api2.MainApi
import fm.awa.data.proto.RoomsProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class RoomHistorySyncImpl(private val meApi: MainApi, private val roomHistoryRepository: RoomHistoriesStore) :
    RoomHistorySync {
    override fun syncHistory(limit: Int): Completable {
        return meApi
            .getRoomHistories(limit)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { rooms: RoomsProto -> Completable.fromAction { roomHistoryRepository.saveRooms(rooms) } }
    }
}
