/*
 * Holds the current subscription status in memory; the BehaviorProcessor replays the latest put
 * value to each new subscriber, then every later one.
 */
package app.subscription.store

import app.subscription.model.Subscription
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor

class SubscriptionStatusMemoryClient {

    private val processor = BehaviorProcessor.create<Subscription>()

    fun put(subscriptionStatus: Subscription) {
        processor.onNext(subscriptionStatus)
    }

    /**
     * A slow subscriber receives only the most recent status rather than a queue of them.
     */
    fun observe(): Flowable<Subscription> = processor.onBackpressureLatest()

}
