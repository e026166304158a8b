/*
 * Submits a purchase to start a subscription through one Completable.
 */
package app.subscription.action

import app.purchase.model.Purchase
import io.reactivex.rxjava3.core.Completable

interface PurchaseSubscriptionAction {
    fun subscribePurchase(purchase: Purchase): Completable
}
