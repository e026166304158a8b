/*
 * Publishes subscription notifications through a hot processor that retains nothing, so a
 * subscriber receives only notifications put after it subscribes.
 */
package app.subscription.store

import fm.awa.data.subscription.dto.SubscriptionNotification
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor

internal class LatestSubscriptionNotificationMemoryClientImpl : LatestSubscriptionNotificationMemoryClient {
    private val processor = PublishProcessor.create<SubscriptionNotification>()

    override fun put(subscriptionNotification: SubscriptionNotification) {
        processor.onNext(subscriptionNotification)
    }

    /**
     * onBackpressureLatest keeps only the newest pending item for a slow subscriber instead of
     * failing with a missing-backpressure error.
     */
    override fun observe(): Flowable<SubscriptionNotification> =
        processor.onBackpressureLatest()
}
