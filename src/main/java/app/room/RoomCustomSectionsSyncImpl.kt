/*
 * Fetches custom sections from MainApi on the io scheduler and, once the response arrives, saves
 * it into RoomCustomSectionsStore. The save runs only after the fetch succeeds; a failed fetch
 * skips it and errors the Completable.
 */
package app.room

import app.room.cache.store.RoomCustomSectionsStore
import app.user.api2.MainApi
import fm.awa.data.proto.RoomCustomSectionsProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class RoomCustomSectionsSyncImpl(
    private val meApi: MainApi,
    private val roomCustomSectionsRepository: RoomCustomSectionsStore,
) : RoomCustomSectionsSync {
    override fun sync(): Completable {
        return meApi
            .getRoomCustomSections()
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { rooms: RoomCustomSectionsProto -> Completable.fromAction { roomCustomSectionsRepository.saveCustomSections(rooms) } }
    }
}
