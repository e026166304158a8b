package app.subscription.store

import app.subscription.model.Subscription
import g.a.u.b.j_2
import g.a.u.k.a

class SubscriptionStatusMemoryClient {

    /**
     * Every put is emitted through this single processor.
     */
    private val processor = a.i1<Subscription>()

    fun put(subscriptionStatus: Subscription) {
        processor.c(subscriptionStatus)
    }

    fun observe(): j_2<Subscription> = processor.C0()

}
