package app.room

import app.room.model.RoomRecord
import app.room.repository.RoomMetaRepository
import io.realm.RealmResults

class RoomMetaSourceImpl(
    private val roomMetaRepository: RoomMetaRepository
) : RoomMetaSource {

    override fun getRoomMeta(roomId: String): RealmResults<RoomRecord> {
        // Plain repository read; no network request is made here.
        return roomMetaRepository.observeRoomMeta(roomId)
    }
}
