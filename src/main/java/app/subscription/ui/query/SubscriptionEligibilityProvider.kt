/*
 * Contract for a Boolean stream saying whether the user is eligible.
 */
package app.subscription.ui.query

import io.reactivex.rxjava3.core.Flowable

interface SubscriptionEligibilityProvider {
    operator fun invoke(): Flowable<Boolean>
}
