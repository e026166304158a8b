package app.subscription.ui.query

import app.subscription.model.Subscription
import g.a.u.b.Flowable

/**
 * A stream of subscription state: callers get updates, not one read.
 */
interface SubscriptionStatusQueryProvider {
    operator fun invoke(): Flowable<Subscription>
}
