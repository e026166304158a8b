/*
 * Combines the subscription status stream with the discovery megaphone stream and maps each pair
 * of latest values to one eligibility Boolean.
 */
package app.subscription.ui.query

import app.di.discovery.DiscoveryMegaphoneSource
import app.purchase.SubscriptionStatusSource
import fm.awa.common.rx.combineLatest
import io.reactivex.rxjava3.core.Flowable

class SubscriptionEligibilityProviderImpl(
    private val subscriptionStatusQuery: SubscriptionStatusSource,
    private val discoveryMegaphoneQuery: DiscoveryMegaphoneSource,
) : SubscriptionEligibilityProvider {

    /**
     * True only when the status is free, not unpaid, and the megaphone is unavailable; e.g. a
     * free, paid-up user with an available megaphone yields false.
     */
    override fun invoke(): Flowable<Boolean> {
        return combineLatest(subscriptionStatusQuery.observeStatus(), discoveryMegaphoneQuery.observeMegaphone())
            .map { (subscriptionStatus, megaphone) ->
                subscriptionStatus.isFree && !subscriptionStatus.isUnpaid && !megaphone.isAvailable
            }
    }
}
