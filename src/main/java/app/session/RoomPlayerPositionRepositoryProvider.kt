package app.session

import app.session.repository.RoomPlayerPositionRepository
import app.purchase.source.SessionHolder

interface RoomPlayerPositionRepositoryProvider {

    companion object {

        /**
         * Each call constructs a separate SessionHolder instance.
         */
        fun createRepository(): RoomPlayerPositionRepository {
            return SessionHolder()
        }

    }

}
