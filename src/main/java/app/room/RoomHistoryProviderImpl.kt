package app.room

import app.room.cache.store.RoomHistoriesStore
import app.room.model.RoomSectionListRealm
import app.realm.d1

class RoomHistoryProviderImpl(
    private val roomHistoryRepository: RoomHistoriesStore
) : RoomHistoryProvider {
    /**
     * Delegates straight to the store; adds no caching or threading itself.
     */
    override fun get(): d1<RoomSectionListRealm> {
        return roomHistoryRepository.get()
    }
}
