package app.subscription.store

import fm.awa.data.subscription.dto.SubscriptionNotification
import g.a.u.b.j_2
import g.a.u.k.c_2

internal class LatestSubscriptionNotificationMemoryClientImpl : LatestSubscriptionNotificationMemoryClient {
    /**
     * Every put goes to this one processor, so all observers share a single stream.
     */
    private val processor = c_2.i1<SubscriptionNotification>()

    override fun put(subscriptionNotification: SubscriptionNotification) {
        processor.c(subscriptionNotification)
    }

    override fun observe(): j_2<SubscriptionNotification> =
        processor.C0()
}
