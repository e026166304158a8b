/*
 * Implements the notification stream by returning NotificationSource.observeNotifications
 * unchanged, adding no filtering, scheduling or error handling between the source and its
 * subscribers.
 */
package app.subscription.ui.query

import app.purchase.NotificationSource
import fm.awa.data.subscription.dto.SubscriptionNotification
import io.reactivex.rxjava3.core.Flowable

class NotificationStreamProviderImpl(
    private val subscriptionNotificationQuery: NotificationSource,
) : NotificationStreamProvider {
    override fun invoke(): Flowable<SubscriptionNotification> = subscriptionNotificationQuery.observeNotifications()
}
