/*
 * Caches room lists in Realm. saveRooms converts a RoomsProto stamped with the current clock time
 * and writes it inside a transaction, and get returns every stored RoomRecordList.
 */
package app.room.cache.store

import app.Clock
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.room.converter.RoomListConverter
import app.room.model.RoomRecordList
import fm.awa.data.proto.RoomsProto
import io.realm.RealmResults

class RoomSchedulesRepository(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val roomSchedulesConverter: RoomListConverter,
) : RoomSchedulesSource, BaseRealmRepository(realmUtil = realmUtil) {

    /**
     * insertOrUpdate overwrites records that share a primary key, so saving again refreshes
     * existing rooms instead of duplicating them.
     */
    override fun saveRooms(proto: RoomsProto) = runTransaction {
        it.insertOrUpdate(roomSchedulesConverter.convertRooms(proto, clock.millis()))
    }

    override fun get(): RealmResults<RoomRecordList> = queryList {
        RealmQueries.findAll(it, RoomRecordList::class.java)
    }
}
