/*
 * Maps each store interface to the concrete holder that backs it, through companion functions, so
 * callers depend on the interfaces only. Each function constructs a new object on every call, and
 * nothing is cached here.
 */
package app.room

import app.room.cache.store.RoomStateStore
import app.room.cache.store.RoomBannerHolder
import app.room.cache.store.RoomRecentEventsStore
import app.room.cache.store.RoomNoticeHolder
import app.room.cache.store.RoomFinishedBannersStore
import app.room.cache.store.RoomFinishedBannerHolder
import app.room.cache.store.RoomTracksStore
import app.room.cache.store.RoomStatusHolder
import app.room.cache.store.RoomSettingsStore
import app.room.cache.store.SingleRecordHolder
import app.room.cache.store.RoomMetaSubjectStore
import app.room.cache.store.RoomEventHolder
import app.room.cache.store.RoomsBannersStore
import app.room.cache.store.RoomSummaryHolder

interface RoomRepositoryFactory {

    companion object {

        /**
         * Each call builds a new store. Callers that need shared state must keep one instance
         * and pass it on, rather than calling again.
         */
        fun provideRoomStateStore(): RoomStateStore {
            // LatestQuaraTiaEventsServiceImpl writes with setState and
            // LatestQuaraTiaEventsProviderImpl reads the subject, so both need this same instance
            // for fetched events to reach subscribers.
            return RoomBannerHolder()
        }

        fun provideRoomMetaSubjectStore(): RoomMetaSubjectStore {
            return RoomEventHolder()
        }

        fun provideRoomsBannersStore(): RoomsBannersStore {
            return RoomSummaryHolder()
        }

        fun provideRoomRecentEventsStore(): RoomRecentEventsStore {
            return RoomNoticeHolder()
        }

        fun provideRoomTracksStore(): RoomTracksStore {
            // RoomRequestQueueServiceImpl edits and RoomRequestQueueProviderImpl reads this store,
            // so they must share one instance.
            return RoomStatusHolder()
        }

        fun provideRoomFinishedBannersStore(): RoomFinishedBannersStore {
            return RoomFinishedBannerHolder()
        }

        fun provideRoomSettingsStore(): RoomSettingsStore {
            return SingleRecordHolder()
        }
    }
}
