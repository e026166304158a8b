package app.subscription.store

import fm.awa.data.subscription.dto.SubscriptionNotification
import g.a.u.b.j_2

/**
 * In-memory hand-off of the latest notification; values passed to put are not persisted.
 */
interface LatestSubscriptionNotificationMemoryClient {
    fun put(subscriptionNotification: SubscriptionNotification)
    fun observe(): j_2<SubscriptionNotification>
}
