/*
 * Renews by handing the purchase to purchaseSubscription, the same call the subscribe action
 * makes.
 */
package app.subscription.action

import app.purchase.SubscriptionActions
import app.purchase.model.Purchase
import io.reactivex.rxjava3.core.Completable

class RenewPurchaseActionImpl(
    private val subscriptionStatusCommand: SubscriptionActions,
) : RenewPurchaseAction {
    override fun renewPurchase(purchase: Purchase): Completable {
        return subscriptionStatusCommand.purchaseSubscription(purchase)
    }
}
