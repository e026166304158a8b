/*
 * Serves room history sections by returning, unchanged, the RealmResults that
 * RoomHistoriesStore.get produces.
 */
package app.room

import app.room.cache.store.RoomHistoriesStore
import app.room.model.RoomSectionListRealm
import io.realm.RealmResults

class RoomHistoryProviderImpl(
    private val roomHistoryRepository: RoomHistoriesStore
) : RoomHistoryProvider {
    override fun get(): RealmResults<RoomSectionListRealm> {
        return roomHistoryRepository.get()
    }
}
