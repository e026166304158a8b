/*
 * Contract for a Flowable stream of the current Subscription values.
 */
package app.subscription.ui.query

import app.subscription.model.Subscription
import io.reactivex.rxjava3.core.Flowable

interface SubscriptionStatusQueryProvider {
    operator fun invoke(): Flowable<Subscription>
}
