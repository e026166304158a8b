/*
 * Carries out room editing by combining the room API, the room metadata store, the draft store and
 * the last-created-room-id holder. Draft operations are single actions run on the IO scheduler.
 * Create and update first Base64-encode the optional images, then call the API, then save the
 * returned room in the metadata store. Create also clears drafts and records the new room id.
 * Nothing runs until the returned Completable is subscribed.
 */
package app.editroom

import android.util.Base64
import f.a.e.draft.model.LastCreatedRoomId
import app.editroom.state.DraftRoomRepository
import app.editroom.state.EditRoomSelectedContentsHolder
import app.room.cache.store.RoomMetaStore
import app.room.realtime.socket.RoomApi
import fm.awa.data.edit_room.dto.EditRoom
import fm.awa.data.image.dto.ImageUtil
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class EditRoomRepositoryImpl(
    private val roomApi: RoomApi,
    private val roomMetaRepository: RoomMetaStore,
    private val lastCreatedRoomIdRepository: EditRoomSelectedContentsHolder,
    private val draftRoomRepository: DraftRoomRepository,
    private val imageUtil: ImageUtil
) : EditRoomRepository {

    override fun deleteDraft(): Completable {
        return Completable
            .fromAction {
                draftRoomRepository.clearDrafts()
            }.subscribeOn(Schedulers.io())
    }

    override fun saveDraft(editRoom: EditRoom.Create): Completable {
        return Completable
            .fromAction {
                draftRoomRepository.saveDraft(editRoom)
            }.subscribeOn(Schedulers.io())
    }

    /**
     * Fetches the room from the API and saves the result into the metadata store. The save runs on
     * the thread where the API result arrives, and an API error skips the save.
     */
    override fun archiveRoom(roomId: String): Completable {
        return roomApi
            .getRoom(roomId)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable {
                Completable.fromAction {
                    roomMetaRepository.saveRoom(it)
                }
            }
    }

    override fun createRoom(editRoom: EditRoom.Create): Completable {
        return Single
            .defer {
                // Inside defer, the image encoding runs at subscription time on the IO thread
                // rather than when createRoom is called. A null thumbnail or background stays null
                // and is passed to the API as null.
                val thumbnailBase64 = editRoom.thumbnail?.let {
                    Base64.encodeToString(imageUtil.toBytes(it), Base64.DEFAULT)
                }

                val backgroundBase64 = editRoom.background?.let {
                    Base64.encodeToString(imageUtil.toBytes(it), Base64.DEFAULT)
                }

                roomApi.createRoom(
                    editRoom.title,
                    editRoom.description,
                    editRoom.topicText,
                    thumbnailBase64,
                    backgroundBase64,
                    editRoom.thumbnailType,
                    editRoom.backgroundType
                )
            }
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { proto ->
                Completable.fromAction {
                    // These steps run only after the API call succeeds, so a failed request leaves
                    // the draft in place. The steps are sequential: if saveRoom throws, the new id
                    // is never recorded, and the Completable errors.
                    draftRoomRepository.clearDrafts()
                    roomMetaRepository.saveRoom(proto)
                    lastCreatedRoomIdRepository.setStore(LastCreatedRoomId(proto.id))
                }
            }
    }

    /**
     * Mirrors createRoom but targets an existing roomId. It leaves drafts and the last-created id
     * untouched and only refreshes the stored room metadata.
     */
    override fun updateRoom(editRoom: EditRoom.Update): Completable {
        return Single
            .defer {
                val thumbnailBase64 = editRoom.thumbnail?.let {
                    Base64.encodeToString(imageUtil.toBytes(it), Base64.DEFAULT)
                }

                val backgroundBase64 = editRoom.background?.let {
                    Base64.encodeToString(imageUtil.toBytes(it), Base64.DEFAULT)
                }

                roomApi.updateRoomDetails(
                    editRoom.roomId,
                    editRoom.title,
                    editRoom.description,
                    editRoom.topicText,
                    thumbnailBase64,
                    backgroundBase64,
                    editRoom.thumbnailType,
                    editRoom.backgroundType
                )
            }.subscribeOn(Schedulers.io())
            .flatMapCompletable { proto ->
                Completable.fromAction {
                    roomMetaRepository.saveRoom(proto)
                }
            }
    }
}
