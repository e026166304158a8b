/*
 * Answers recommended-section reads by passing roomId to
 * RoomCustomSectionsCacheStore.observeCacheCustomSections and returning its RealmResults as they
 * are.
 */
package app.room

import app.room.cache.store.RoomCustomSectionsCacheStore
import app.room.model.RoomTrackList
import io.realm.RealmResults

class RoomRecommendSectionsProviderImpl(
    private val roomRecommendSectionsRepository: RoomCustomSectionsCacheStore
) : RoomRecommendSectionsProvider {
    override fun getRecommendSections(roomId: String): RealmResults<RoomTrackList> {
        return roomRecommendSectionsRepository.observeCacheCustomSections(roomId)
    }

}
