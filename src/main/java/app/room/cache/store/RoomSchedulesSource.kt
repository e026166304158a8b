/*
 * Contract for storing a rooms response and reading back the cached room lists.
 */
package app.room.cache.store

import app.room.model.RoomRecordList
import fm.awa.data.proto.RoomsProto
import io.realm.RealmResults

interface RoomSchedulesSource {

    fun saveRooms(proto: RoomsProto)

    fun get(): RealmResults<RoomRecordList>
}
