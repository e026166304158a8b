package app.subscription.ui.query

import app.purchase.SubscriptionStatusSource
import app.subscription.model.Subscription
import io.reactivex.rxjava3.core.Flowable

class SubscriptionStatusQueryProviderImpl(
    private val subscriptionStatusQuery: SubscriptionStatusSource,
) : SubscriptionStatusQueryProvider {

    /**
     * Passes observeStatus() through unchanged; it is the same source eligibility combines.
     */
    override fun invoke(): Flowable<Subscription> {
        return subscriptionStatusQuery.observeStatus()
    }
}
