package app.purchase

import app.purchase.model.Purchase2
import g.a.u.b.c_2

/**
 * Subscription status and purchase operations, each returned as a c_2.
 */
interface SubscriptionActions {

    fun observeStatus(): c_2

    fun refreshStatus(): c_2

    fun purchaseSubscription(purchase: Purchase2): c_2
}
