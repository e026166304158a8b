/*
 * Implements the notification query by returning NotificationSource.fetchNotifications directly,
 * so an empty result or an error reaches the caller unchanged.
 */
package app.subscription.ui.query

import app.purchase.NotificationSource
import fm.awa.data.subscription.dto.SubscriptionNotification
import io.reactivex.rxjava3.core.Maybe

class NotificationQueryProviderImpl(
    private val subscriptionNotificationQuery: NotificationSource,
) : NotificationQueryProvider {
    override fun invoke(): Maybe<SubscriptionNotification> = subscriptionNotificationQuery.fetchNotifications()
}
