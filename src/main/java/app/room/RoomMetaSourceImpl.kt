package app.room

import app.room.model.RoomRecord
import app.room.repository.RoomMetaRepository
import app.realm.d1

class RoomMetaSourceImpl(
    private val roomMetaRepository: RoomMetaRepository
) : RoomMetaSource {

    override fun getRoomMeta(roomId: String): d1<RoomRecord> {
        // Plain repository read; no network request is made here.
        return roomMetaRepository.observeRoomMeta(roomId)
    }
}
