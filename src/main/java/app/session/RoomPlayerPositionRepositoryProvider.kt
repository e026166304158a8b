/*
 * Supplies the PurchaseSource used for room player positions. Each createRepository call
 * constructs a new SessionHolder rather than returning a shared one.
 */
package app.session

import app.purchase.source.PurchaseSource
import app.purchase.source.SessionHolder

interface RoomPlayerPositionRepositoryProvider {

    companion object {

        fun createRepository(): PurchaseSource {
            return SessionHolder()
        }

    }

}
