package app.purchase

import app.purchase.api.SubscriptionApi
import app.subscription.store.SubscriptionNotificationRepository
import fm.awa.data.proto.SubscriptionNotificationsProto
import g.a.u.b.c_2
import g.a.u.l.a

class NotificationSyncImpl(
    private val purchaseApi: SubscriptionApi,
    private val subscriptionNotificationRepository: SubscriptionNotificationRepository
) : NotificationSync {

    /**
     * The whole response is saved, not only its first notification.
     */
    override fun syncNotifications(): c_2 {
        return purchaseApi.getSubscriptionNotification()
            .H(a.c())
            .l { proto -> saveNotification(proto) }
            .v()
    }

    /**
     * Touches only local storage; no request is sent to the server.
     */
    override fun markAsShown(id: String): c_2 {
        return c_2.y { markRepositoryShown(id) }
            .S(a.c())
    }

    /**
     * Removes local notifications only; the server copy is not touched.
     */
    override fun clear(): c_2 {
        return c_2.y { clearRepository() }
            .S(a.c())
    }

    private fun saveNotification(proto: SubscriptionNotificationsProto) {
        subscriptionNotificationRepository.save(proto)
    }

    private fun markRepositoryShown(notificationId: String) {
        subscriptionNotificationRepository.markAsShown(notificationId)
    }

    private fun clearRepository() {
        subscriptionNotificationRepository.clear()
    }
}
