/*
 * Returns room schedules by delegating directly to RoomSchedulesSource, passing its Realm results
 * through unchanged.
 */
package app.room

import app.room.cache.store.RoomSchedulesSource
import app.room.model.RoomRecordList
import io.realm.RealmResults

class RoomSchedulesProviderImpl(private val roomSchedulesRepository: RoomSchedulesSource) : RoomSchedulesProvider {
    override fun get(): RealmResults<RoomRecordList> {
        return roomSchedulesRepository.get()
    }

}
