package app.room

import app.room.cache.store.RoomSchedulesSource
import app.room.model.RoomRecordList
import app.realm.d1

class RoomSchedulesProviderImpl(private val roomSchedulesRepository: RoomSchedulesSource) : RoomSchedulesProvider {
    /**
     * Passes straight through to the source with no conversion.
     */
    override fun get(): d1<RoomRecordList> {
        return roomSchedulesRepository.get()
    }

}
