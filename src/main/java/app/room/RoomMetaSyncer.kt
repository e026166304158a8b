/*
 * Loads a room through RoomApi.updateRoom and saves the response into RoomMetaStore. The sync
 * variant also converts the response's events and stores them as recent events. Both methods
 * subscribe on the io scheduler and write inside Completable.fromAction, so store writes happen
 * only once a response arrives. fetchSections passes false and syncSections passes true as
 * updateRoom's second argument.
 */
package app.room

import app.room.realtime.socket.RoomApi
import app.room.converter.RecentEventsConverter as RoomRecentEventsConverter
import app.room.cache.store.RoomMetaStore
import app.room.cache.store.RoomRecentEventsStore
import fm.awa.data.proto.RoomProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class RoomMetaSyncerImpl(
    private val roomApi: RoomApi,
    private val roomMetaRepository: RoomMetaStore,
    private val roomRecentEventsRepository: RoomRecentEventsStore,
    private val roomRecentEventsConverter: RoomRecentEventsConverter
) : RoomSectionsSource {

    override fun fetchSections(roomId: String): Completable {
        return roomApi.updateRoom(roomId, false)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable {
                Completable.fromAction {
                    roomMetaRepository.saveRoom(it)
                }
            }
    }

    override fun syncSections(roomId: String): Completable {
        return roomApi.updateRoom(roomId, true)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable {
                Completable.fromAction {
                    // saveRoom runs first; if it throws, recent events are not written and the
                    // Completable errors.
                    roomMetaRepository.saveRoom(it)
                    saveRecentEvents(roomId, it)
                }
            }
    }

    private fun saveRecentEvents(roomId: String, response: RoomProto) {
        // Converts response.events for this roomId, then hands the result to setRecentEvents in
        // one call.
        val roomRecentEvents = roomRecentEventsConverter.convertRecentEvents(roomId, response.events)
        roomRecentEventsRepository.setRecentEvents(roomRecentEvents)
    }
}
