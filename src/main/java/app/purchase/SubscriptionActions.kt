package app.purchase

import app.purchase.model.Purchase
import io.reactivex.rxjava3.core.Completable

/**
 * Subscription status and purchase operations, each returned as a Completable.
 */
interface SubscriptionActions {

    fun observeStatus(): Completable

    fun refreshStatus(): Completable

    fun purchaseSubscription(purchase: Purchase): Completable
}
