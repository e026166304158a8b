/*
 * Answers room meta lookups by passing the roomId to RoomMetaStore.observeRoomMeta and returning
 * its RealmResults unchanged.
 */
package app.room

import app.room.model.RoomMeta
import app.room.cache.store.RoomMetaStore
import io.realm.RealmResults

class RoomMetaSourceImpl(
    private val roomMetaRepository: RoomMetaStore
) : RoomMetaSource {

    override fun getRoomMeta(roomId: String): RealmResults<RoomMeta> {
        return roomMetaRepository.observeRoomMeta(roomId)
    }
}
