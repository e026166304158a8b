package app.subscription.ui.query

import g.a.u.b.Flowable

/**
 * A Flowable of eligibility that can emit repeatedly as state changes.
 */
interface SubscriptionEligibilityProvider {
    operator fun invoke(): Flowable<Boolean>
}
