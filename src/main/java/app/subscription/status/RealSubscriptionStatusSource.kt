/*
 * Adapts app.purchase.SubscriptionStatusSource to this package's SubscriptionStatusSource,
 * returning its observeStatus stream unchanged on each invocation.
 */
package app.subscription.status

import app.subscription.model.Subscription
import io.reactivex.rxjava3.core.Flowable

class RealSubscriptionStatusSource(
    private val subscriptionStatusQuery: app.purchase.SubscriptionStatusSource
) : SubscriptionStatusSource {
    override fun invoke(): Flowable<Subscription> {
        return subscriptionStatusQuery.observeStatus()
    }
}
