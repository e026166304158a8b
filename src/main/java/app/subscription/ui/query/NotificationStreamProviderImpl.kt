package app.subscription.ui.query

import app.purchase.NotificationSource
import fm.awa.data.subscription.dto.SubscriptionNotification
import g.a.u.b.Flowable

class NotificationStreamProviderImpl(
    private val subscriptionNotificationQuery: NotificationSource,
) : NotificationStreamProvider {
    /**
     * Passes observeNotifications through unchanged, with no filtering or error handling.
     */
    override fun invoke(): Flowable<SubscriptionNotification> = subscriptionNotificationQuery.observeNotifications()
}
