package app.purchase

import fm.awa.data.subscription.dto.SubscriptionNotification
import g.a.u.b.j_2
import g.a.u.b.o_2

/**
 * Stored notifications as a stream, or the latest one fetched from the server.
 */
interface NotificationSource {

    fun observeNotifications(): j_2<SubscriptionNotification>

    fun fetchNotifications(): o_2<SubscriptionNotification>
}
