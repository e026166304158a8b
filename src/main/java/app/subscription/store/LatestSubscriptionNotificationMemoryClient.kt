/*
 * Contract for an in-memory channel where put publishes a subscription notification and observe
 * returns a stream of them.
 */
package app.subscription.store

import fm.awa.data.subscription.dto.SubscriptionNotification
import io.reactivex.rxjava3.core.Flowable

interface LatestSubscriptionNotificationMemoryClient {
    fun put(subscriptionNotification: SubscriptionNotification)
    fun observe(): Flowable<SubscriptionNotification>
}
