/*
 * Syncs a room's recommended sections by fetching them from RoomApi and writing the proto into
 * RoomCustomSectionsCacheStore under the same roomId. RoomRecommendSectionsProviderImpl reads that
 * same store. The save is wrapped in Completable.fromAction, so it runs only after the fetch
 * emits.
 */
package app.room

import app.room.cache.store.RoomCustomSectionsCacheStore
import app.room.realtime.socket.RoomApi
import fm.awa.data.proto.RoomCustomSectionsProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class RoomRecommendSectionsSyncImpl(
    private val roomApi: RoomApi,
    private val roomRecommendSectionsRepository: RoomCustomSectionsCacheStore
) : RoomRequestQueueSync {
    private fun createSaveAction(roomId: String, proto: RoomCustomSectionsProto): Completable {
        return Completable.fromAction { saveRecommendSections(roomId, proto) }
    }

    private fun saveRecommendSections(roomId: String, proto: RoomCustomSectionsProto) {
        roomRecommendSectionsRepository.saveCustomSections(roomId, proto)
    }
    /**
     * The fetch is subscribed on the io scheduler. If it fails, the error reaches the caller and
     * nothing is saved.
     */
    override fun syncRoomRequests(roomId: String): Completable {
        return roomApi.getRoomRecommendSections(roomId)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { proto ->
                createSaveAction(roomId, proto)
            }
    }

}
