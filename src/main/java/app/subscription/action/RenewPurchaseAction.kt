/*
 * Renews a subscription from a given purchase, as one Completable.
 */
package app.subscription.action

import app.purchase.model.Purchase
import io.reactivex.rxjava3.core.Completable

interface RenewPurchaseAction {
    fun renewPurchase(purchase: Purchase): Completable
}
