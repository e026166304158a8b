package app.room

import app.room.cache.store.RoomCustomSectionsCacheStore
import app.room.model.RoomTrackList
import app.realm.d1

class RoomRecommendSectionsProviderImpl(
    private val roomRecommendSectionsRepository: RoomCustomSectionsCacheStore
) : RoomRecommendSectionsProvider {
    /**
     * Reads the custom-sections cache store only; no network call happens here.
     */
    override fun getRecommendSections(roomId: String): d1<RoomTrackList> {
        return roomRecommendSectionsRepository.observeCacheCustomSections(roomId)
    }

}
