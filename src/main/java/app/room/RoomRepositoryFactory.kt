package app.room

import app.room.repository.LatestQuaraTiaEventsRepository
import app.room.repository.LatestQuaraTiaEventsRepositoryImpl
import app.room.repository.RoomRecentEventsRepository
import app.room.repository.RoomRecentEventsRepositoryImpl
import app.room.repository.RoomRequestQueueEventsRepository
import app.room.repository.RoomRequestQueueEventsRepositoryImpl
import app.room.repository.RoomRequestQueueRepository
import app.room.repository.RoomRequestQueueRepositoryImpl
import app.room.repository.RoomSettingsRepository
import app.room.repository.RoomSettingsRepositoryImpl
import app.room.repository.RoomStateRepository
import app.room.repository.RoomStateRepositoryImpl
import app.room.repository.RoomStatusRepository
import app.room.repository.RoomStatusRepositoryImpl

/**
 * All members sit in the companion, so they are called on RoomRepositoryFactory without an
 * instance.
 */
interface RoomRepositoryFactory {

    companion object {

        /**
         * Each call builds a new repository. Callers that need shared state must keep one instance
         * and pass it on, rather than calling again.
         */
        fun createLatestQuaraTiaEventsRepository(): LatestQuaraTiaEventsRepository {
            return LatestQuaraTiaEventsRepositoryImpl()
        }

        fun createRoomStateRepository(): RoomStateRepository {
            return RoomStateRepositoryImpl()
        }

        fun createRoomStatusRepository(): RoomStatusRepository {
            return RoomStatusRepositoryImpl()
        }

        fun createRoomRecentEventsRepository(): RoomRecentEventsRepository {
            return RoomRecentEventsRepositoryImpl()
        }

        fun createRoomRequestQueueRepository(): RoomRequestQueueRepository {
            return RoomRequestQueueRepositoryImpl()
        }

        fun createRoomRequestQueueEventsRepository(): RoomRequestQueueEventsRepository {
            return RoomRequestQueueEventsRepositoryImpl()
        }

        fun createRoomSettingsRepository(): RoomSettingsRepository {
            return RoomSettingsRepositoryImpl()
        }
    }
}
