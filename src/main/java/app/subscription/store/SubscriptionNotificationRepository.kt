package app.subscription.store

import fm.awa.data.proto.SubscriptionNotificationsProto
import fm.awa.data.subscription.dto.SubscriptionNotification
import g.a.u.b.j_2

interface SubscriptionNotificationRepository {
    fun save(subscriptionNotificationsProto: SubscriptionNotificationsProto)
    /**
     * Records the id so later saves skip that notification.
     */
    fun markShown(id: String)
    fun observe(): j_2<SubscriptionNotification>
    fun clear()
}
