/*
 * Contract for a no-argument source that streams Subscription status values.
 */
package app.subscription.status

import app.subscription.model.Subscription
import io.reactivex.rxjava3.core.Flowable

fun interface SubscriptionStatusSource {
    operator fun invoke(): Flowable<Subscription>
}
