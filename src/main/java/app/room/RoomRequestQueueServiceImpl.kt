/*
 * Maintains the request queue held in RoomTracksStore. syncRoomRequestQueue overwrites it with the
 * converted server queue. The three edit methods make no RoomApi call; each reads the current
 * queue, builds a changed copy and writes it back with setTracks on the io scheduler. Edits copy
 * the track list with toMutableList and the queue with copy, so the object returned by get is left
 * as it was.
 */
package app.room

import app.room.realtime.socket.RoomApi
import app.room.converter.RequestQueueConverter as RoomRequestQueueConverter
import app.room.cache.store.RoomTracksStore
import fm.awa.data.room.dto.RoomRequestTrack
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class RoomRequestQueueServiceImpl(
    private val roomApi: RoomApi,
    private val roomRequestQueueConverter: RoomRequestQueueConverter,
    private val roomRequestQueueRepository: RoomTracksStore
) : RoomRequestQueueService {

    override fun syncRoomRequestQueue(roomId: String): Completable {
        // The request runs on io, and conversion finishes before any store write, so a failed
        // request or conversion leaves the stored queue untouched.
        return roomApi.getRoomRequestQueue(roomId)
            .subscribeOn(Schedulers.io())
            .map { proto -> roomRequestQueueConverter.convertRequestQueue(proto) }
            .flatMapCompletable {
                Completable.fromAction {
                    roomRequestQueueRepository.setTracks(it)
                }
            }
    }

    override fun addRequestTracks(
        roomRequests: List<RoomRequestTrack>,
        lastId: String
    ): Completable {
        return Completable.fromAction {
                    val roomRequestQueue = roomRequestQueueRepository.get()
                    roomRequestQueue.requestTracks.toMutableList().also {
                        // New tracks are appended in the given order with no duplicate check.
                        // Example: queue [a, b] plus [c] gives [a, b, c]. lastId is replaced even
                        // when roomRequests is empty.
                        it.addAll(roomRequests)
                    }.let {
                        roomRequestQueueRepository.setTracks(
                            roomRequestQueue.copy(lastId = lastId, requestTracks = it)
                        )
                    }
                }
                .subscribeOn(Schedulers.io())
    }

    override fun replaceRequestTracks(requestTracks: List<RoomRequestTrack>): Completable {
        return Completable.fromAction {
                    val roomRequestQueue = roomRequestQueueRepository.get()
                    roomRequestQueue.requestTracks.toMutableList().also { mutableList ->
                        requestTracks.forEach { roomRequestQueued ->
                            val index = mutableList.indexOfFirst { it.id == roomRequestQueued.id }
                            if (index >= 0) {
                                mutableList[index] = roomRequestQueued
                            }
                        }
                    }.let {
                        roomRequestQueueRepository.setTracks(
                            roomRequestQueue.copy(requestTracks = it)
                        )
                    }
                }
                .subscribeOn(Schedulers.io())
    }

    override fun removeRequestTrack(requestId: String, lastId: String): Completable {
        return Completable.fromAction {
                val roomRequestQueue = roomRequestQueueRepository.get()
                val removeTarget = roomRequestQueue.findRequest(requestId)
                if (removeTarget != null) {
                    roomRequestQueue.requestTracks.toMutableList().also {
                        // remove deletes the first element equal to the found target, keeping the
                        // order of the rest.
                        it.remove(removeTarget)
                    }.let {
                        roomRequestQueueRepository.setTracks(
                            roomRequestQueue.copy(lastId = lastId, requestTracks = it)
                        )
                    }
                } else {
                    // A missing request fails the Completable with this exception, and the stored
                    // queue and its lastId stay unchanged.
                    throw RuntimeException("removeById failed. requestId = $requestId does not found.")
                }
            }
            .subscribeOn(Schedulers.io())
    }
}
