/*
 * Fetches rooms from RoomApi.getRooms on the io scheduler, passing the given limit and two true
 * flags. It then saves the whole response through RoomSchedulesRepository.saveRooms. A failed
 * request errors the Completable, and nothing is saved.
 */
package app.room

import app.room.realtime.socket.RoomApi
import app.room.cache.store.RoomSchedulesRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class RoomSchedulesServiceImpl(
    private val roomApi: RoomApi,
    private val roomSchedulesRepository: RoomSchedulesRepository
) : RoomSchedulesService {

    override fun syncRoomSchedules(limit: Int): Completable {
        return roomApi.getRooms(limit, true, true)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { response ->
                Completable.fromAction {
                    roomSchedulesRepository.saveRooms(response)
                }
            }
    }
}
