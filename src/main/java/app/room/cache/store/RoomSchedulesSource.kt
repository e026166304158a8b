package app.room.cache.store

import app.room.model.RoomRecordList
import fm.awa.data.proto.RoomsProto
import app.realm.d1

/**
 * Local cache of room lists converted from RoomsProto.
 */
interface RoomSchedulesSource {

    fun saveRooms(proto: RoomsProto)

    fun get(): d1<RoomRecordList>
}
