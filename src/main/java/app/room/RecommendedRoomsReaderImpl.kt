/*
 * Serves recommended rooms by passing the id straight to RecommendedRoomsStore and returning its
 * Realm results unchanged, with no caching or filtering of its own.
 */
package app.room

import app.room.cache.store.RecommendedRoomsStore
import app.room.model.RoomSectionsRealm
import fm.awa.data.room.dto.RecommendedRoomsId
import io.realm.RealmResults

class RecommendedRoomsReaderImpl(
        private val recommendedRoomsRepository: RecommendedRoomsStore
) : RecommendedRoomsReader {
    override fun observeRecommendedRooms(recommendedRoomsId: RecommendedRoomsId): RealmResults<RoomSectionsRealm> {
        return recommendedRoomsRepository.observeRecommendedRooms(recommendedRoomsId)
    }
}
