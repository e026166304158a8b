/*
 * Starts a subscription by passing the purchase unchanged to purchaseSubscription, completing when
 * that call completes.
 */
package app.subscription.action

import app.purchase.SubscriptionActions
import app.purchase.model.Purchase
import io.reactivex.rxjava3.core.Completable

class PurchaseSubscriptionActionImpl(
    private val subscriptionStatusCommand: SubscriptionActions,
) : PurchaseSubscriptionAction {
    override fun subscribePurchase(purchase: Purchase): Completable {
        return subscriptionStatusCommand.purchaseSubscription(purchase)
    }
}
